/*
 * Declares a numeric contract with lower, upper and current values, a step, advance and reset
 * operations, progress, total and speed queries, and a crypto mode.
 */
package app.ui;

import com.security.crypto.CryptoMode;

public interface Interpolator {

	double getUpper();

	void setUpper(double number);

	double getCurrent();

	void setCurrent(double current);

	void reset();

	void setStep(double step);

	void advance();

	void setRange(double lower, double upper);

	double getProgress();

	CryptoMode getCryptoMode();

	double getTotal();

	double getSpeed();

	boolean isDone();

	double getLower();

	void setLower(double number);

}
