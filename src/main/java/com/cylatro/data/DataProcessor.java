/*
 * Thin static layer over DataOps: each call fetches the handle from ContextHolder.current() at
 * call time and forwards its arguments. Several calls first check a GameVersion level and return
 * early when it is reached, so on newer versions they do nothing, while flushBuffer, getIndices,
 * refresh, bindSlot, finish and setAlpha always forward. A SystemException from a version check is
 * rethrown unchanged.
 */
package com.cylatro.data;

import app.DataOps;
import app.ui.KeyHolder;
import app.ui.Matrix4;
import app.ui.NameHolder;
import app.ui.ObjectWrapper;
import app.ui.TransformHolder;

import com.app.exception.SystemException;
import com.game.config.GameVersion;

public class DataProcessor extends ObjectWrapper {

	/**
	 * Returns its argument as is, so each gated method rethrows the very SystemException raised by
	 * isAtLeast().
	 */
	private static SystemException unwrapSystemException(SystemException e) {
		return e;
	}
	public static void flushBuffer() {
		DataOps.flush(ContextHolder.current().handle);
	}
	public static int[] getIndices() {
		return DataOps.indices(ContextHolder.current().handle);
	}
	public static void dispatchEvent(Matrix4 matrix, KeyHolder keys) {
		// Intentionally does nothing.
	}
	public static void reset() {
		try {
			// reset is gated on MC_1_21_4, unlike the other gated calls, which use MC_1_21_6. When
			// the check holds, nothing is reset.
			if(GameVersion.MC_1_21_4.isAtLeast()) {
				return;
			}
		} catch (SystemException e) {
			throw unwrapSystemException(e);
		}
		DataOps.reset(ContextHolder.current().handle);
	}
	public static void setBounds(float minX, float minY, float maxX, float maxY) {
		try {
			// From MC_1_21_6 on, bounds are not applied. setSize, begin, setOffset and
			// close share this gate.
			if(GameVersion.MC_1_21_6.isAtLeast()) {
				return;
			}
		} catch (SystemException e) {
			throw unwrapSystemException(e);
		}
		DataOps.setBounds(ContextHolder.current().handle, minX, minY, maxX, maxY);
	}
	public static void setScale(float scale) {
		try {
			// setScale has its own gate and does nothing from MC_1_21_11 on.
			if(GameVersion.MC_1_21_11.isAtLeast()) {
				return;
			}
		} catch (SystemException e) {
			throw unwrapSystemException(e);
		}
		DataOps.setScale(ContextHolder.current().handle, scale);
	}
	/**
	 * Wraps whatever snapshot() returns for the current handle in a new TransformHolder on every
	 * call.
	 */
	public static TransformHolder getState() {
		return new TransformHolder(ContextHolder.current().handle.snapshot());
	}
	public static void refresh() {
		DataOps.refresh(ContextHolder.current().handle);
	}
	/**
	 * A null name throws NullPointerException at unwrap(), before DataOps is reached.
	 */
	public static void bindSlot(int slot, NameHolder name) {
		DataOps.bindSlot(ContextHolder.current().handle, slot, name.unwrap());
	}
	public static void finish() {
		DataOps.finish(ContextHolder.current().handle);
	}
	public static void setSize(int width, int height) {
		try {
			if(GameVersion.MC_1_21_6.isAtLeast()) {
				return;
			}
		} catch (SystemException e) {
			throw unwrapSystemException(e);
		}
		DataOps.setSize(ContextHolder.current().handle, width, height);
	}
	/**
	 * Only hands value to ObjectWrapper; none of the static methods use an instance.
	 */
	public DataProcessor(Object value) {
		super(value);
	}
	/**
	 * begin and close share the MC_1_21_6 gate, so on a given version both run or both are
	 * skipped.
	 */
	public static void begin() {
		try {
			if(GameVersion.MC_1_21_6.isAtLeast()) {
				return;
			}
		} catch (SystemException e) {
			throw unwrapSystemException(e);
		}
		DataOps.begin(ContextHolder.current().handle);
	}
	/**
	 * Has no version gate, unlike its neighbours.
	 */
	public static void setAlpha(float alpha) {
		DataOps.setAlpha(ContextHolder.current().handle, alpha);
	}
	public static void setOffset(int x, int y) {
		try {
			if(GameVersion.MC_1_21_6.isAtLeast()) {
				return;
			}
		} catch (SystemException e) {
			throw unwrapSystemException(e);
		}
		DataOps.setOffset(ContextHolder.current().handle, x, y);
	}
	public static void close() {
		try {
			if(GameVersion.MC_1_21_6.isAtLeast()) {
				return;
			}
		} catch (SystemException e) {
			throw unwrapSystemException(e);
		}
		DataOps.close(ContextHolder.current().handle);
	}
}
