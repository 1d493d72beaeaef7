/*
 * Small helpers shared by the app: a short toast, and reading a whole stream into a UTF-8 string,
 * which FileUtil.readFile and RequestNetwork both use.
 */
package com.WelteVel.ForAD;

import android.content.Context;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SketchwareUtil {
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Reads the stream to its end as UTF-8 text and closes it. A read error ends the text where
	 * it happened.
	 */
	public static String copyFromInputStream(InputStream _inputStream) {
		ByteArrayOutputStream _out = new ByteArrayOutputStream();
		byte[] _buffer = new byte[8192];
		try {
			int _read;
			while ((_read = _inputStream.read(_buffer)) != -1) {
				_out.write(_buffer, 0, _read);
			}
			_inputStream.close();
		} catch (IOException e) {
		}
		// Bytes are decoded once at the end, so a multi-byte character split across two 8192-byte
		// reads still comes out whole.
		return new String(_out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
	}
}
