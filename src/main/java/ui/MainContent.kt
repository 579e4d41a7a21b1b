package ui

typealias MainContent = MainScreen
