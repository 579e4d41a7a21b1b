package support

typealias TaskLauncher = builders.BuildersKt
