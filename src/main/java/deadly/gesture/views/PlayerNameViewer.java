/*
 * Draws both fighters' names near the top of the screen, player 1 on the left and player 2
 * right-aligned. Each name is rendered once into a cached bitmap, with white text over a black
 * copy offset up and left. setViewPort must be called first, because building the bitmaps and
 * placing them both read the viewport.
 */
package deadly.gesture.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class PlayerNameViewer {
	private ViewPort viewPort;
	private Bitmap player1Name;
	private Bitmap player2Name;	
	private Paint paintWhite = new Paint();
	private Paint paintBlack;
	private float topPosition;
	
	public PlayerNameViewer() {
		paintWhite.setColor(Color.WHITE);
		paintWhite.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		
		paintBlack = new Paint();
		paintBlack.setColor(Color.BLACK);		
		paintBlack.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
	}
	
	public void drawPlayerNames(Canvas canvas, deadly.gesture.models.characters.Character player1, deadly.gesture.models.characters.Character player2) {
		// The bitmaps are built on first draw only, so a later name change or viewport resize
		// keeps the old image and size.
		if(player1Name == null) {
			player1Name = buildPlayerNameImage(player1.getName());
		}
		if(player2Name == null) {
			player2Name = buildPlayerNameImage(player2.getName());
		}
		float sideMargin = viewPort.getTileSizePixels()*0.5f;
		canvas.drawBitmap(player1Name, sideMargin, topPosition, paintWhite);
		canvas.drawBitmap(player2Name, viewPort.getWidthPixels() - player2Name.getWidth() - sideMargin, topPosition, paintWhite);
	}
	
	private Bitmap buildPlayerNameImage(String name) {
		// Text size is 1/20 of the screen height, and the black copy is offset by 1/17 of that.
		// For example, a height of 1080 gives size 54 and an offset of 3 pixels.
		float textSize = viewPort.getHeightPixels() / 20.0f;
		int otherColorOffset = (int)(textSize / 17.0f);
		paintBlack.setTextSize(textSize);
		paintWhite.setTextSize(textSize);
		Rect nameBounds = new Rect();
		paintWhite.getTextBounds(name, 0, name.length(), nameBounds);		
		// Width adds room for the offset on both sides. Height is 1.4 times the measured text
		// height plus the offset, which leaves space below the baseline for descenders.
		Bitmap image = Bitmap.createBitmap(nameBounds.width()+otherColorOffset*2, nameBounds.height()*14/10+otherColorOffset, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		// Black is drawn first at the origin and white on top shifted down-right, so the black
		// shows as a shadow along the text's upper left.
		canvas.drawText(name, 0, nameBounds.height(), paintBlack);
		canvas.drawText(name, otherColorOffset, nameBounds.height()+otherColorOffset, paintWhite);
		return image;
	}

	public void setViewPort(ViewPort viewPort) {
		this.viewPort = viewPort;
		// Names sit 1/13 of the screen height from the top.
		topPosition = viewPort.getHeightPixels() / 13.0f;
	}
}
