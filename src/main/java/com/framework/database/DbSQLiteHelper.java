/*
 * Builds the database file from a bundled SQL script on first use, then keeps an open read-write
 * handle in myDataBase. The constructor looks for the file under the app's database path and runs
 * readScript and createDataBase only when it is absent, then opens it. Callers use myDataBase and
 * call close when they are done.
 */
package com.framework.database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the app's database read-write. On first use the database is created from the schema and
 * rows in assets/data.sql; later runs keep the stored rows.
 */
public class DbSQLiteHelper {
	private static final String DB_NAME = "data.db";
	private static final String DB_SCRIPT = "data.sql";

	private final File dbFile;
	public SQLiteDatabase myDataBase;

	public DbSQLiteHelper(Context context) throws IOException {
		dbFile = context.getDatabasePath(DB_NAME);
		// Only a missing file triggers the script; an existing file, even an empty one, is opened
		// as it is.
		if (!dbFile.exists()) {
			createDataBase(readScript(context));
		}
		opendatabase();
	}

	private String readScript(Context context) throws IOException {
		InputStream input = context.getAssets().open(DB_SCRIPT);
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = input.read(buffer)) != -1) {
				output.write(buffer, 0, count);
			}
			// Decoded as UTF-8, so non-ASCII text in the script keeps its characters.
			return output.toString("UTF-8");
		} finally {
			input.close();
		}
	}

	// The script holds one statement per line, each ending with ";"
	private void createDataBase(String script) {
		dbFile.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
		// One transaction wraps every statement, so if any statement fails, none of them is
		// committed.
		db.beginTransaction();
		try {
			// Splits only where a semicolon ends a line, so a semicolon in the middle of a line
			// stays inside its statement; for example, "A;\nB;\n" gives "A" and "B". The length
			// check skips pieces that are only whitespace.
			for (String statement : script.split(";\\s*\n")) {
				if (statement.trim().length() > 0) {
					db.execSQL(statement);
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	public void opendatabase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	public void close() {
		if (myDataBase != null) {
			myDataBase.close();
		}
	}
}
