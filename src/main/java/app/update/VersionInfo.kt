package app.update

/** The name SuspendTask's update check gives the published version. */
typealias VersionInfo = app.sync.AppVersion
