// Part of the small replacement of the B4A runtime (see README.md): a map of keys to values.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

public class Map {
	/** The entries, which File.WriteMap writes out. */
	public LinkedHashMap<Object, Object> map;

	public void Initialize() {
		map = new LinkedHashMap<Object, Object>();
	}

	/** The value of the key, or null for a missing key. */
	public Object Get(Object key) {
		return map.get(key);
	}

	public void Put(Object key, Object value) {
		map.put(key, value);
	}
}
