package app.runtime

/** The name SuspendTask gives the grids' minute ticker, app.repo.RefreshTimer. */
typealias TimeTicker = app.repo.RefreshTimer
