/*
 * Static helpers for files on the device: turning a picked Uri into a path, reading and writing
 * whole text files, and resolving app-specific and public storage folders. readFile relies on
 * SketchwareUtil.copyFromInputStream to read and close the stream. Failures are absorbed: reads
 * give "" or null, and writes give nothing.
 */
package com.WelteVel.ForAD;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
	
	/**
	 * The file path behind a picked Uri: the path of a file:// Uri, or the path that a
	 * content:// provider reports in its data column. null when neither gives one.
	 */
	public static String convertUriToFilePath(final Context _context, final Uri _uri) {
		// A file Uri already holds the path, so no provider query is needed.
		if (ContentResolver.SCHEME_FILE.equals(_uri.getScheme())) {
			return _uri.getPath();
		}
		String _path = null;
		if (ContentResolver.SCHEME_CONTENT.equals(_uri.getScheme())) {
			// Only the data column is requested, so the path is at column index 0; a provider with
			// no row leaves the result null.
			Cursor _cursor = _context.getContentResolver().query(_uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null);
			if (_cursor != null) {
				if (_cursor.moveToFirst()) {
					_path = _cursor.getString(0);
				}
				_cursor.close();
			}
		}
		return _path;
	}
	
	/**
	 * The file's text, or "" when it cannot be read.
	 */
	public static String readFile(String _path) {
		try {
			return SketchwareUtil.copyFromInputStream(new FileInputStream(_path));
		} catch (IOException e) {
			return "";
		}
	}
	
	/**
	 * Writes the text, creating missing parent folders first.
	 */
	public static void writeFile(String _path, String _text) {
		File _file = new File(_path);
		// A bare name such as "a.txt" has no parent folder, so this check avoids calling mkdirs on
		// null.
		if (_file.getParentFile() != null) {
			_file.getParentFile().mkdirs();
		}
		try {
			FileOutputStream _out = new FileOutputStream(_file);
			_out.write(_text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			_out.close();
		} catch (IOException e) {
		}
	}
	
	public static String getPackageDataDir(Context _context) {
		return _context.getExternalFilesDir(null).getAbsolutePath();
	}
	
	public static String getPublicDir(String _type) {
		return Environment.getExternalStoragePublicDirectory(_type).getAbsolutePath();
	}
	
	public static boolean isExistFile(String _path) {
		return new File(_path).exists();
	}
}
