/*
 * Creates the t_note table the first time the database is opened and seeds it with one help note.
 * The note's title and text are chosen by the device language: Chinese, Japanese, or English for
 * any other language. Both date columns are set to the current time as formatted by
 * DateUtils.dateToString. Upgrades change nothing.
 */
package com.pelredor.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pelredor.utils.DateUtils;

import java.util.Date;
import java.util.Locale;

public class NoteSQLiteOpenHelper extends SQLiteOpenHelper {
	
	/**
	 * Kept so onCreate can read the current locale.
	 */
	private Context context;
 
	public NoteSQLiteOpenHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
		this.context = context;
		
	}
 
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		db.execSQL("create table t_note(noteID integer primary key autoincrement," +
				"createDate datetime,lastEditDate datetime,title varchar,content text)");
		Locale locale = context.getResources().getConfiguration().locale;
		String language = locale.getLanguage();
		// The checks use the language code, so "zh" matches every Chinese locale. The seeded row
		// sets noteID 1 explicitly, and the newly created table cannot already hold that id.
		if (language.contains("zh")){
			db.execSQL("insert into t_note values(1,'"+DateUtils.dateToString(new Date())+"','"+
			DateUtils.dateToString(new Date())+
			"','使用文档','1.标题或内容发生更改，返回后自动保存\r\n2.笔记向左滑动删除')");
		}else if(language.contains("ja")){
			db.execSQL("insert into t_note values(1,'"+DateUtils.dateToString(new Date())+"','"+
			DateUtils.dateToString(new Date())+
			"','使用手册','1.\r\n2.')");
		}else{
			db.execSQL("insert into t_note values(1,'"+DateUtils.dateToString(new Date())+"','"+
			DateUtils.dateToString(new Date())+
			"','user gui','1.change title or content back button for auto save\r\n" +
					"2.In note list page,you can slide to the left delete note')");
		}
	}
 
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
 
}
