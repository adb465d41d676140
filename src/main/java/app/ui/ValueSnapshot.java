/*
 * Keeps a saved value for a ConditionBinder separate from the binder's live value. Serializing and
 * loading temporarily put the saved value into the binder, use the binder's own JSON methods, then
 * put the live value back, so the binder ends in the state it started in.
 */
package app.ui;

import com.game.data.GameDataManager;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Objects;

public class ValueSnapshot<T extends ConditionBinder<R, ?>, R> {

	private final GameDataManager dataManager;
	private final T target;
	private R value;

	public GameDataManager getDataManager() {
		return dataManager;
	}

	public T getTarget() {
		return target;
	}

	public JsonObject captureJson() {
		// Sérialise la valeur enregistrée, puis rétablit la valeur courante.
		Object previous = target.getValue();
		target.setCurrentValue(value);
		JsonObject json = target.toJson(false);
		target.setCurrentValue(previous);
		return json;
	}

	public R getValue() {
		return value;
	}

	public boolean valueEquals() {
		Object current = this.target.getValue();
		// Object and double arrays compare element by element; any other value, including other
		// primitive arrays, uses Objects.equals.
		if (current instanceof Object[]) return Arrays.equals((Object[]) current, (Object[]) value);
		if (current instanceof double[]) return Arrays.equals((double[]) current, (double[]) value);
		return Objects.equals(current, value);
	}

	public ValueSnapshot(GameDataManager gameDataManager, T target) {
		this.dataManager = gameDataManager;
		this.target = target;
		this.value = target.getValue();
	}

	public void restoreFrom(JsonObject json) {
		// The loading flag stays set through reset and readJson; value changes only when readJson
		// returns true, otherwise the old snapshot is kept.
		target.setLoading(true);
		Object previous = target.getValue();
		target.reset();
		if (target.readJson(json)) {
			value = target.getValue();
		}
		target.setCurrentValue(previous);
		target.setLoading(false);
	}

	public void setValue(Object value) {
		// Object arrays are copied shallowly, so later edits to the caller's array do not change
		// the snapshot; other values are stored as given.
		if (value instanceof Object[]) {
			//noinspection unchecked
			this.value = (R) Arrays.copyOf((Object[]) value, ((Object[]) value).length);
		} else {
			//noinspection unchecked
			this.value = (R) value;
		}
	}

}
