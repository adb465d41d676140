package app.ui;

import com.data.transformation.DataProcessor;

import java.awt.Color;

public class TextLabel extends CacheSlot {
	
	private String text;
	private float fontSize;
	private Color color;
	private float height;

	/**
	 * Defaults the text color to white.
	 */
	public TextLabel(String text, float fontSize, float height) {
		
		this(text,fontSize,height,Color.white);
	}

	public void setFontSize(float fontSize) {
		this.fontSize = fontSize;
	}
	
	@Override
	public void onHide() {
	}

	public double getHeight() {
		
		return height;
	}

	/**
	 * Preferred width is the font size itself, not the measured text width.
	 */
	@Override
	public double getPreferredWidth() {
		
		return fontSize;
	}

	public void setText(String text) {
		this.text = text;
	}

	@Override
	public void onShow() {

	}

	@Override
	public void draw() {
		
		// Text is centred half the font size right of the left edge and half the height below the
		// top; font size 12 and height 20 give (left + 6, top + 10).
		float offsetX = this.getFontSize()/2;
		float offsetY = (float) this.getHeight()/2;
		
		DataProcessor.drawCenteredText(color,(float)this.getX() + offsetX,(float)this.getY() + offsetY,text,fontSize,height,false);
	}
	
	@Override
	public double getPreferredHeight() {
		
		return height;
	}

	@Override
	public void onMouse(MouseEvent e) {

	}

	public void setColor(Color color) {

		this.color = color;
	}

	public TextLabel(String text,float fontSize,float height,Color color) {

		this.text = text;
		this.fontSize = fontSize;
		this.height = height;
		this.color = color;
	}
	
	public float getFontSize() {

		return fontSize;
	}

	public void setHeight(float height) {
		
		this.height = height;
	}
	
	public String getText() {

		return this.text;
	}
	
	public Color getColor() {

		return color;
	}

	@Override
	public void update() {
		
	}

}
