// Part of the small replacement of the B4A runtime (see README.md): files and folders.
package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class File {
	/** Stands for the app's assets, which are no folder of the file system. */
	public static String getDirAssets() {
		return "AssetsDir";
	}

	/** The app's own files folder. */
	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getPath();
	}

	public static boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	/** Reads a text file of key=value lines, as WriteMap writes them. */
	public static Map ReadMap(String dir, String fileName) throws IOException {
		Map map = new Map();
		map.Initialize();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				new FileInputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				int eq = line.indexOf('=');
				if (eq > 0)
					map.Put(line.substring(0, eq), line.substring(eq + 1));
			}
		}
		return map;
	}

	/** Writes each entry of the map as a line key=value. */
	public static void WriteMap(String dir, String fileName, Map map) throws IOException {
		// Writes bare key=value lines with no escaping and no header, unlike B4A, which stores the
		// map in the Java properties format.
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)),
				StandardCharsets.UTF_8)) {
			for (java.util.Map.Entry<Object, Object> entry : map.map.entrySet())
				writer.write(entry.getKey() + "=" + entry.getValue() + "\n");
		}
	}
}
