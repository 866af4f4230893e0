// Part of the small replacement of the B4A runtime (see README.md): a panel, which holds views at
// given places and loads the project's layouts.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		initializeNew(ba, new BALayout(ba.context), eventName);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		object.addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	/**
	 * Inflates res/layout/(name lower-cased).xml to fill the panel. Each view with an id is bound to
	 * main's field _(id), and raises that field's events. The views are placed at once, at the panel's
	 * size or else the activity's, so that their sizes can be read before the next layout pass.
	 */
	public void LoadLayout(String layoutFile, BA ba) {
		Resources res = ba.context.getResources();
		// Looks up an Android layout resource by the lower-cased name, unlike B4A, which reads the
		// Designer's .bal file from the assets.
		int id = res.getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", ba.packageName);
		if (id == 0)
			throw new RuntimeException("Layout not found: " + layoutFile);
		View root = LayoutInflater.from(ba.context).inflate(id, null);
		AddView(root, 0, 0, -1, -1);
		int width = object.getWidth() > 0 ? object.getWidth() : ba.vg.getWidth();
		int height = object.getHeight() > 0 ? object.getHeight() : ba.vg.getHeight();
		root.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		root.layout(0, 0, width, height);
		bind(root, ba, res);
	}

	private static void bind(View view, BA ba, Resources res) {
		if (view.getId() != View.NO_ID) {
			String name = res.getResourceEntryName(view.getId());
			try {
				Object field = ba.activity.getClass().getField("_" + name).get(ba.activity);
				if (field instanceof ViewWrapper) {
					ViewWrapper<?> wrapper = (ViewWrapper<?>) field;
					wrapper.setObject(view);
					wrapper.innerInitialize(ba, name);
				}
			} catch (NoSuchFieldException e) {
				BA.LogInfo("no field for view " + name);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				bind(group.getChildAt(i), ba, res);
		}
	}
}
