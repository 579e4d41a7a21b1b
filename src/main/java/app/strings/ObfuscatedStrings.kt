package app.strings

typealias ObfuscatedStrings = strings.ObfuscatedStrings
