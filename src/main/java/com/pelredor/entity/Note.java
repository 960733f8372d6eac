/*
 * A mutable bean holding one note's ID, creation and last-edit timestamps, title and content,
 * passed between the DAO, the row formatter and the tests.
 */
package com.pelredor.entity;

import java.util.Date;

public class Note {
	/**
	 * The tests address the seeded guide note as ID 1 and the next added note as ID 2.
	 */
	private int noteID;
	private Date createDate;
	/**
	 * The tests expect the DAO to set this to the current time on add and on update.
	 */
	private Date lastEditDate;
	private String title;
	private String content;

	public int getNoteID() {
		return noteID;
	}
	public void setNoteID(int noteID) {
		this.noteID = noteID;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public Date getLastEditDate() {
		return lastEditDate;
	}
	public void setLastEditDate(Date lastEditDate) {
		this.lastEditDate = lastEditDate;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
