package C

typealias x_2 = strings.ObfuscatedStrings
