package sqlite

/** The app's database handle: Android's SQLiteDatabase. */
typealias SqlDatabase = android.database.sqlite.SQLiteDatabase
