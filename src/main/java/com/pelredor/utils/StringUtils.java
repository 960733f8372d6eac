/*
 * Builds a three-line note preview: the title's first line cut to 20 characters, the content's
 * first line cut to 30, and the last edit date formatted by DateUtils.showDateWithLocal.
 */
package com.pelredor.utils;

import android.content.Context;

import com.pelredor.entity.Note;

public class StringUtils {
	public static String showNoteInView(Note note,Context context) {
		StringBuilder sb = new StringBuilder();
		String[] title = note.getTitle().split("\r\n");
		// A 25-character first line keeps 20 characters, while a shorter line stays whole. Lines
		// split only on \r\n.
		sb.append(title[0].substring(0, title[0].length()<=20 ? title[0].length() : 20)).append("\r\n");
		String[] content = note.getContent().split("\r\n");
		sb.append(content[0].substring(0, content[0].length()<=30 ? content[0].length() : 30)).append("\r\n");
        sb.append(DateUtils.showDateWithLocal(note.getLastEditDate(), context));
        return sb.toString();
	}
}
