package C

typealias ObfuscatedStrings = strings.ObfuscatedStrings
