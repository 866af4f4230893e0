// Part of the small replacement of the B4A runtime (see README.md): text measuring.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height that the text takes, wrapped at the label's width, in the label's font. */
	public int MeasureMultilineTextHeight(TextView label, String text) {
		LabelWrapper wrapper = new LabelWrapper();
		wrapper.setObject(label);
		int width = wrapper.getWidth() - label.getPaddingLeft() - label.getPaddingRight();
		StaticLayout layout = new StaticLayout(text, label.getPaint(), Math.max(0, width), Layout.Alignment.ALIGN_NORMAL,
				label.getLineSpacingMultiplier(), label.getLineSpacingExtra(), label.getIncludeFontPadding());
		return layout.getHeight() + label.getPaddingTop() + label.getPaddingBottom();
	}
}
