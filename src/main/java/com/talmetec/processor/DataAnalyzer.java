package com.talmetec.processor;

import app.ui.AttributeHandle;
import app.ui.Client;
import app.ui.ColorUtil;
import app.ui.ConnectionSettings;
import app.ui.DataStoreWrapper;
import app.ui.FadeController;
import app.ui.FrameInterpolator;
import app.ui.GeometryUtil;
import app.ui.PingData;
import app.ui.RenderLayer;
import app.ui.RenderUtil;

import com.network.communication.NetworkHandler;
import com.security.context.CryptoContextManager;
import com.system.config.SystemConfiguration;
import com.util.processing.DataProcessor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.min;
import static java.lang.Math.sin;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

/**
 * Projects a tracked position onto the screen, keeps it inside the view and
 * draws a direction arrow when it had to be clamped.
 */
public abstract class DataAnalyzer {
	private static String tag;
	private final List<FadeController> trails = new ArrayList<>();
	private final SystemConfiguration config;
	private boolean enabled = true;
	private long startTime = Long.MAX_VALUE;
	protected double[] currentState;
	private double[] position;
	private double[] targetPos;
	private double height = 20.0;
	private double width = 20.0;
	private double margin = 6.0;

	static {
		if (getTag() == null) {
			setTag("it9jvb");
		}
	}

	public abstract void drawShape();

	/**
	 * Returns the shared tag.
	 */
	public static String getTag() {
		return tag;
	}

	/**
	 * Sets the shared tag.
	 *
	 * @param value the new value
	 */
	public static void setTag(String value) { tag = value; }

	/**
	 * Recomputes the display position.
	 *
	 * @return the new display position
	 */
	public double[] refreshPosition() {
		updatePosition();
		return position;
	}

	/**
	 * Computes the angle in degrees of the line from {@code b} to {@code a}.
	 *
	 * @return the angle in degrees
	 */
	private double angleBetween(double[] a, double[] b) {
		return Math.atan2(a[1] - b[1], a[0] - b[0]) * 57.29577951308232;
	}

	public double[] getCurrentState() { return currentState; }

	/**
	 * Returns the ping data for this analyzer.
	 *
	 * @return the ping data
	 */
	public abstract PingData createShape();

	public boolean hasStarted() { return startTime != Long.MAX_VALUE; }

	public long getRemainingMillis() { return getTimeoutMillis() - (System.currentTimeMillis() - startTime); }

	/**
	 * Determines whether the given point lies outside the visible area.
	 *
	 * @param relX screen x coordinate
	 * @param relY screen y coordinate
	 * @param depth projected depth; values above 1 count as outside
	 * @return {@code true} if the point is off-screen
	 */
	private boolean isOutOfView(double relX, double relY, double depth) {
		return relX <= getMinX() || relX >= getMaxX() || relY > getMaxY() || relY < getMinY() || depth > 1.0;
	}

	/**
	 * Casts a ray from the display position at the given angle and returns how far
	 * it reaches inside the box, blended with two rays turned to either side.
	 *
	 * @param rad angle in radians
	 * @return ray length
	 */
	public double computeRayLength(double rad) {
		final double LENGTH = 100;
		final double RATIO = 0.009;
		double[] rayEnd1 = new double[]{position[0] + LENGTH * cos(rad), position[1] + LENGTH * sin(rad)};
		double menuLeft = position[0] - (getWidth() / 2);
		double menuRight = position[0] + (getWidth() / 2);
		double menuBottom = position[1] - (getHeight() / 2);
		double menuTop = position[1] + (getHeight() / 2);
		final Double[] a = new Double[]{menuLeft, menuBottom};
		final Double[] b = new Double[]{menuRight, menuBottom};
		final Double[] c = new Double[]{menuLeft, menuTop};
		final Double[] d = new Double[]{menuRight, menuTop};
		ArrayList<Double[][]> edges = new ArrayList<>(Arrays.asList(
			new Double[][]{a, b},
			new Double[][]{b, d},
			new Double[][]{c, d},
			new Double[][]{a, c}
		));
		double yChange = 4f;
		double closest1 = Double.MAX_VALUE;
		for (Double[][] edge : edges) {
			double[] inter1 = intersectSegments(position, rayEnd1, edge[0], edge[1]);
			if (inter1 == null) { continue; }
			double dist1 = GeometryUtil.distance2d(position[0], position[1], inter1[0], inter1[1]);
			if (dist1 < closest1) { closest1 = dist1; }
		}
		closest1 += yChange;
		double func = min(getWidth(), getHeight()) - (getWidth() < getHeight() ? getWidth() / getHeight() : getHeight() / getWidth()) * closest1;
		double endX = position[0] + LENGTH * cos(toRadians(toDegrees(rad) - func)),
			endY = position[1] + LENGTH * sin(toRadians(toDegrees(rad) - func));
		double[] rayEnd2 = new double[]{endX, endY};
		endX = position[0] + LENGTH * cos(toRadians(toDegrees(rad) + func));
		endY = position[1] + LENGTH * sin(toRadians(toDegrees(rad) + func));
		double[] rayEnd3 = new double[]{endX, endY};
		double closest2 = Double.MAX_VALUE;
		for (Double[][] edge : edges) {
			double[] inter2 = intersectSegments(position, rayEnd2, edge[0], edge[1]);
			if (inter2 == null) { continue; }
			double dist2 = GeometryUtil.distance2d(position[0], position[1], inter2[0], inter2[1]);
			if (dist2 < closest2) { closest2 = dist2; }
		}
		double closest3 = Double.MAX_VALUE;
		for (Double[][] edge : edges) {
			double[] inter3 = intersectSegments(position, rayEnd3, edge[0], edge[1]);
			if (inter3 == null) { continue; }
			double dist3 = GeometryUtil.distance2d(position[0], position[1], inter3[0], inter3[1]);
			if (dist3 < closest3) { closest3 = dist3; }
		}
		Double[] vals = new Double[]{closest1, closest2, closest3};
		double max = 0d;
		for (Double val : vals) { if (val > max) { max = val; } }
		return max - (RATIO * (((max - closest1) + (max - closest2) + (max - closest3)))) / 2d;
	}

	public double getY() { return currentState[1]; }

	public double getMinX() { return getWidth() + (getMargin() * 3); }

	private double getMinY() { return getHeight() + (getMargin() * 3); }

	/**
	 * Returns whether the given point is near the current state.
	 *
	 * @param state the point as three coordinates
	 */
	public boolean containsPoint(double[] state) { return isNearTarget(state[0], state[1], state[2]); }

    public void setCurrentState(double[] currentState) { this.currentState = currentState; }

	public double getZ() { return currentState[2]; }

	public boolean isTimedOut() { return System.currentTimeMillis() - startTime >= getTimeoutMillis(); }

	public boolean isNearTarget(double x, double y, double z) {
		return GeometryUtil.distance(getX(), getY(), getZ(), x, y, z) <= 0.25;
	}

	public DataAnalyzer(SystemConfiguration config, double[] initialState) {
		this.config = config;
		this.currentState = initialState;
	}

	/**
	 * Sets whether this analyzer is enabled.
	 *
	 * @param enabled the new value
	 */
	public void setEnabled(boolean enabled) { this.enabled = enabled; }

	/**
	 * Returns the fade-controller trails used for effects.
	 */
	public List<FadeController> getTrails() { return trails; }

	/**
	 * Sets the box width.
	 *
	 * @param width the new value
	 */
	public void setWidth(double width) { this.width = width; }

	/**
	 * Returns the margin around the box.
	 */
	public double getMargin() { return margin; }

	/**
	 * Adds the fade trails and restarts the timeout if it was already started.
	 */
	public void initEffects() {
		Client.instance.getRenderer().setLayer(RenderLayer.MAIN);
		FadeController fade = new FadeController(1.0, 0.0, 1.0);
		fade.start();
		trails.add(fade);
	
		FadeController trail = new FadeController(1.0, 0.25, 0.0, 1.0);
		trail.start();
		trails.add(trail);

    	if (hasStarted()) { startTimeout(); }
	}

	/**
	 * Returns the configuration.
	 */
	public SystemConfiguration getConfig() { return config; }

	/**
	 * Gets the configuration name.
	 *
	 * @return the name, or empty string if no config
	 */
	public String getConfigName() { return config != null ? config.getName() : ""; }

	/**
	 * Gets the current target position on screen.
	 *
	 * @return the target position
	 */
	public double[] getTargetPos() { return targetPos; }

	/**
	 * Returns the current display position.
	 */
	public double[] getPosition() { return position; }

	/**
	 * Converts two positions to an angle in degrees.
	 *
	 * @param x1 origin x
	 * @param x2 target x
	 * @param y1 origin y
	 * @param y2 target y
	 * @return the angle in degrees
	 */
	protected float angleDegrees(double x1, double x2, double y1, double y2) { return (float) Math.toDegrees(atan2(y2 - y1, x2 - x1)); }

	/**
	 * Returns the timeout in milliseconds.
	 */
	public long getTimeoutMillis() { return TimeUnit.SECONDS.toMillis(4); }

	/**
	 * Returns the maximum X coordinate of the view.
	 */
	private double getMaxX() { return DataStoreWrapper.getWidth() - (getWidth() + (getMargin() * 3)); }

	/**
	 * Projects the current state onto the screen and, when it falls outside the
	 * view, clamps the target and display positions to the screen and box edges.
	 */
	public void updatePosition() {
		FrameInterpolator camera = DataStoreWrapper.getRenderView();
		AttributeHandle player = DataStoreWrapper.getPlayer();
		if (player == null || camera == null) return;
		double startX = getX(), startY = getY(), startZ = getZ();
		double endX = FrameInterpolator.getInterpolatedX(),
			endY = FrameInterpolator.getInterpolatedY() + DataStoreWrapper.getPlayer().getHeightOffset(),
			endZ = FrameInterpolator.getInterpolatedZ();
		double distance = GeometryUtil.distance(startX, startY, startZ, endX, endY, endZ);
		double t;
		t = (28f + 10f - distance) / distance;
		t = Math.min(t, 0f);
		if (t == 0f) {
			endY -= DataStoreWrapper.getPlayer().getHeightOffset();
		}
		Double[] big = new Double[]{startX - endX, startY - endY, startZ - endZ};
		Double[] small = new Double[]{big[0] * t, big[1] * t, big[2] * t};
		Double[] divide = new Double[]{big[0] + small[0], big[1] + small[1], big[2] + small[2]};
		CryptoContextManager.begin();
		double[] target = CryptoContextManager.project(divide[0], divide[1] + (t == 0f ? 0f : DataStoreWrapper.getPlayer().getHeightOffset()), divide[2]);
		CryptoContextManager.end();
		target = new double[]{target[0], DataStoreWrapper.getHeight() - target[1], target[2]};
		this.targetPos = target;
		position = target;
		if (!isOutOfView(target[0], target[1], target[2])) return;
		double screenWidth = DataStoreWrapper.getWidth(), screenHeight = DataStoreWrapper.getHeight();
		double menuWidth = getMaxX() - getMinX() + 4.0, menuHeight = getMaxY() - getMinY() + 6.0;
		double xOffset = (target[0] - (screenWidth / 2)), yOffset = (target[1] - (screenHeight / 2));
		double methodXOffset = (position[0] - (menuWidth / 2d) - ((screenWidth - menuWidth) / 2d)), methodYOffset = (position[1] - (menuHeight / 2d) - ((screenHeight - menuHeight) / 4d));
		double Xratio, Yratio, xDiff, yDiff;
		Xratio = (xOffset < 0 ? -(screenWidth / 2d / xOffset) : (screenWidth / 2d / xOffset));
		Yratio = (yOffset < 0 ? -(screenHeight / 2d / yOffset) : (screenHeight / 2d / yOffset));
		xDiff = (methodXOffset < 0 ? -(menuWidth / 2d / methodXOffset) : (menuWidth / 2d / methodXOffset));
		yDiff = (methodYOffset < 0 ? -(menuHeight / 2d / methodYOffset) : (menuHeight / 2d / methodYOffset));
		double con, switchCon;
		con = Math.abs(Xratio) < Math.abs(Yratio) ? Xratio : Yratio;
		switchCon = Math.abs(xDiff) < Math.abs(yDiff) ? xDiff : yDiff;
		xOffset *= ((target[2] >= 1 ? -con : con));
		yOffset *= ((target[2] >= 1 ? -con : con));
		methodXOffset *= ((target[2] >= 1 ? -switchCon : switchCon));
		methodYOffset *= ((target[2] >= 1 ? -switchCon : switchCon));
		this.targetPos = new double[]{xOffset += (screenWidth / 2d), yOffset += (screenHeight / 2d), target[2]};
		this.position = new double[]{methodXOffset += ((menuWidth / 2d) + ((screenWidth - menuWidth) / 2d)), methodYOffset += ((menuHeight / 2d) + ((screenHeight - menuHeight) / 4d)), target[2]};
	}

	/** Translates to the display position, draws, and translates back. */
	public void sendPosition() {
		float scale = DataProcessor.getScale();
		float unit = 1.0F;
		float half = 2.0F;
		double x = position[0] / half / unit / scale;
		double y = position[1] / scale / half / unit;
		boolean clamped = !targetPos.equals(position);
		NetworkHandler.protocolHandler.translated(x, y, 0.0);
		onMoved(clamped);
		if (clamped) {
			drawDirectionArrow();
		}
		NetworkHandler.protocolHandler.translated(-x, -y, 0.0);
	}

	/**
	 * Returns the box width.
	 */
	public double getWidth() { return width; }

	/**
	 * Draws the shape at the display position.
	 *
	 * @param clamped whether the display position differs from the target position
	 */
	public abstract void onMoved(boolean clamped);

	/**
	 * Sets the box height.
	 */
	public void setHeight(double height) { this.height = height; }

	/** Sets the margin around the box. */
	public void setMargin(double margin) { this.margin = margin; }

	/**
	 * Returns the maximum Y coordinate of the view.
	 */
	private double getMaxY() { return DataStoreWrapper.getHeight() - getHeight() - getMargin() - 60; }

    public void startTimeout() {
        Client.instance.getRenderer().setLayer(RenderLayer.MAIN);
        double v = 1;
        double t = 0;
        for (int i = 0; i < v; i++) {
            FadeController trail = new FadeController(v, t, 0.0, v);
            trail.start();
            trails.add(trail);
            t += 0.25f;
        }
        startTime = System.currentTimeMillis();
    }

    /**
	 * Returns the box height.
	 */
	public double getHeight() { return height; }

	/**
	 * Draws an arrow at the box edge pointing toward the target position.
	 */
	public void drawDirectionArrow() {
		float scale = DataProcessor.getScale();
		Color color = ColorUtil.getColor(getConfig());
		float doubled = scale * 2.0F;
		double angle = angleBetween(targetPos, position);
		double leftRad = toRadians(angle + 45.0);
		double rightRad = toRadians(angle - 45.0);
		double centerRad = toRadians(angle);
		double reach = Math.min(getWidth() / 2.0, computeRayLength(centerRad));
		double tipX = 1.0F / doubled + (reach + getMargin()) * cos(centerRad);
		double tipY = 1.0F / doubled + (reach + getMargin()) * sin(centerRad);
		double leftX = tipX - getMargin() * cos(leftRad);
		double leftY = tipY - getMargin() * sin(leftRad);
		double backX = tipX - getMargin() * 0.6 * cos(centerRad);
		double backY = tipY - getMargin() * 0.6 * sin(centerRad);
		double rightX = tipX - getMargin() * cos(rightRad);
		double rightY = tipY - getMargin() * sin(rightRad);
		RenderUtil.drawQuad(leftX, leftY, tipX, tipY, rightX, rightY, backX, backY, new Color(0, 0, 0, 255));
		RenderUtil.drawQuad(leftX, leftY, tipX, tipY, rightX, rightY, backX, backY, color);
	}

    public boolean isEnabled() { return enabled; }

	/**
	 * Calculates the intersection point of the line through {@code a} and {@code b}
	 * with the line through {@code c} and {@code d}.
	 *
	 * @return the intersection point, or {@code null} if the lines are parallel
	 */
	private double[] intersectSegments(double[] a, double[] b, Double[] c, Double[] d) {
		double A1 = b[1] - a[1], B1 = a[0] - b[0], C1 = A1 * a[0] + B1 * a[1];
		double A2 = d[1] - c[1], B2 = c[0] - d[0], C2 = A2 * c[0] + B2 * c[1];
		double det = A1 * B2 - A2 * B1;
		if (det == 0) return null;
		return new double[]{(B2 * C1 - B1 * C2) / det, (A1 * C2 - A2 * C1) / det};
	}

	/**
	 * Returns the X coordinate of the current state.
	 */
	public double getX() { return currentState[0]; }

	/**
	 * Handles input updates; does nothing by default.
	 *
	 * @param settings the connection settings
	 */
	public void handleInput(ConnectionSettings settings) {}

	/**
	 * Returns whether a position is inside the bounds.
	 *
	 * @param x the x coordinate
	 * @param y the y coordinate
	 * @return {@code true} if inside bounds
	 */
	protected boolean isInsideBounds(double x, double y) { return x > getMinX() && x < getMaxX() && y > getMinY() && y < getMaxY(); }
}
