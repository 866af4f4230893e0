// Part of the small replacement of the B4A runtime (see README.md): an image view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void setBitmap(Bitmap bitmap) {
		object.setImageBitmap(bitmap);
	}
}
