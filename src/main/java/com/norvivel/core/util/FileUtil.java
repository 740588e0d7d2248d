package com.norvivel.core.util;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtil {

	/**
	 * Deletes a file, or a directory with everything under it, never throwing. Whatever cannot be
	 * deleted is left in place.
	 */
	public static void deleteQuietly(File file) {
		if (file == null) {
			return;
		}
		try {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					deleteQuietly(child);
				}
			}
			file.delete();
		} catch (Exception e) {
		}
	}
}
