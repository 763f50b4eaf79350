/*
 * Stores diary pages in one SQLite table plus a view over it that renames the ID column.
 * DiaryManager objects carry column values into AddData and modifyDiary, which read them through
 * its getters. The read methods return open Cursors that the caller must close. All queries build
 * their SQL from the shared column-name fields below.
 */
package com.wellador.myprivatediary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper{

	static final String dbName = "Diary_DB";
	static final String DiaryTable = "Diary_Table";
	static final String diaryview = "Diary_view";
	static String colID = "ID";
	static String colTitale = "Headind";
	static String colText = "Text";
	static String colDate = "Date";
	static String colYY = "YY";
	static String colMM = "MM";
	static String colDD = "DD";
	static String colTime = "Time";
	static String colCategoies = "Categoies";
	static String colImage = "image";

	public DatabaseHelper(Context context) {
		// 33 is the schema version; a higher number than the one on the device makes
		// SQLiteOpenHelper call onUpgrade the next time the database is opened.
		super(context, dbName, null, 33);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// This column order fixes the indices readers use: 0 ID, 1 heading, 2 text, 3 categories,
		// 4 date, 5 YY, 6 MM, 7 DD, 8 time, 9 image.
		db.execSQL("CREATE TABLE " + DiaryTable + " (" + colID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT," + colTitale + " TEXT, "
				+ colText + " TEXT ," + colCategoies + " TEXT, " + colDate
				+ " TEXT ," + colYY + " TEXT, " + colMM + " TEXT ," + colDD + " TEXT,"
				+ colTime + " TEXT," + colImage +" BLOB)" + ";");

		// View exposes the ID as _id for cursor adapters
		db.execSQL("CREATE VIEW " + diaryview + " AS SELECT " + DiaryTable
				+ "."+colID+" AS _id, " + DiaryTable + "." + colTitale + ", "
				+ DiaryTable + "." + colText + ", " + DiaryTable + "."
				+ colCategoies + ", " + DiaryTable + "." + colDate + ", "
				+ DiaryTable + "." + colYY + ", " + DiaryTable + "." + colMM+", "
				+ DiaryTable + "." + colDD + ", " + DiaryTable + "." + colTime+", "
				+ DiaryTable + "." + colImage + "  FROM " + DiaryTable);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The pages are carried over into the new table instead of being dropped.
		db.execSQL("DROP view IF EXISTS " + diaryview);
		db.execSQL("ALTER TABLE " + DiaryTable + " RENAME TO Old_" + DiaryTable);
		onCreate(db);
		// SELECT * copies by position, so the old table needs the same ten columns in the same
		// order; rows keep their IDs.
		db.execSQL("INSERT INTO " + DiaryTable + " SELECT * FROM Old_" + DiaryTable);
		db.execSQL("DROP TABLE Old_" + DiaryTable);
	}

	public void AddData(DiaryManager dm) {

		// ID is left out so AUTOINCREMENT assigns it; the result of insert is not checked, so a
		// failed insert goes unreported.
		SQLiteDatabase sqdb = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(colDate, dm.getDate());
		cv.put(colYY, dm.getYY());
		cv.put(colMM, dm.getMM());
		cv.put(colDD, dm.getDD());
		cv.put(colTime, dm.getTime());
		cv.put(colTitale, dm.getHeading());
		cv.put(colText, dm.getText());
		cv.put(colCategoies, dm.getCategories());
		cv.put(colImage, dm.getImg());
		sqdb.insert(DiaryTable, colTitale, cv);
		sqdb.close();

	}

	int getDataCount() {
		SQLiteDatabase sqdb = this.getWritableDatabase();
		// Counts rows in the table itself, not the view, and closes only the cursor.
		Cursor cur = sqdb.rawQuery("Select * from " + DiaryTable, null);
		int x = cur.getCount();
		cur.close();
		return x;
	}

	public Cursor getAllData() {
		SQLiteDatabase sqdb = this.getWritableDatabase();
		Cursor cur = sqdb.rawQuery("SELECT * FROM " + diaryview, null);
		// The cursor comes back already on its first row, so callers read before moving; on an
		// empty table there is no row to read.
		cur.moveToFirst();
		return cur;

	}

	public Cursor getAllDataById(int id) {
		// Unlike getAllData, this queries the table and leaves the cursor before its first row; an
		// ID with no row gives an empty cursor.
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cur = db.rawQuery("SELECT * FROM " + DiaryTable + " where "
				+ colID + " = ?", new String[] { String.valueOf(id) });
		return cur;
	}

	public void DeletePage(int ID) {

		SQLiteDatabase sd = this.getWritableDatabase();
		// Deleting an ID that is not present changes nothing.
		sd.delete(DiaryTable, colID + "=?", new String[] { String.valueOf(ID) });
		sd.close();

	}

	public void modifyDiary(DiaryManager dm, int ID) {

		// Time and image are not put, so an update keeps their stored values.
		SQLiteDatabase sd = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(colYY, dm.getYY());
		cv.put(colMM, dm.getMM());
		cv.put(colDD, dm.getDD());
		cv.put(colTitale, dm.getHeading());
		cv.put(colText, dm.getText());
		cv.put(colCategoies, dm.getCategories());
		cv.put(colDate, dm.getDate());
		sd.update(DiaryTable, cv, colID + "=?",
				new String[] { String.valueOf(ID) });

	}
}
