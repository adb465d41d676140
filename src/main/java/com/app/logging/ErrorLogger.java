/*
 * Writes each handled error as a timestamped line, followed by its stack trace.
 */
package com.app.logging;

import com.io.streams.StreamInterface;

import java.io.PrintStream;
import java.util.Date;

public class ErrorLogger implements StreamInterface {

	/**
	 * This is a shared static stream, so reassigning it redirects output for every instance.
	 */
	public static PrintStream out = System.out;
	
	@Override
	public void handleError(Throwable throwable) {
		out.println(new Date() + " ERROR" + ":" + throwable.getMessage());
		throwable.printStackTrace(out);
	}

}
