/*
 * Rule builder that carries an integer priority, 0 unless set, and builds a RuleResult from
 * itself.
 */
package com.core.events;

import app.ui.RuleBuilder;
import app.ui.RuleResult;

public class EventHandler extends RuleBuilder<EventHandler, RuleResult> {
	/**
	 * Returns this so calls can be chained.
	 */
	public EventHandler setPriority(int priority) {
		this.priority = priority;

		return this;
	}

	public int getPriority() {
		return priority;
	}

	@Override
	public RuleResult build() {
		return RuleResult.of(this);
	}

	private int priority = 0;
}
