package app.runtime

/** The name SuspendTask's update check gives the version checker. */
typealias UpdateChecker = app.repo.VersionChecker
