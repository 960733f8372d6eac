/*
 * Declares the note storage operations: add, update, count, list newest-first with an optional
 * limit, delete, fetch by id and keyword search.
 */
package com.pelredor.dao;

import com.pelredor.entity.Note;

import java.util.List;

public interface NoteDao {
	public void addNote(Note note);
	public void updateNote(Note note);
	public long noteCount();
    public List<Note> noteList(int topCount);
    public void deleteNote(int noteID);
    public Note getNote(int noteID);
    public List<Note> search(String key);
}
