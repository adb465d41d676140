package com.app.event;

import app.ui.DispatchHead;

import com.core.processing.GenericProcessor;

/**
 * Base of a chain of dispatchers hanging off a dispatch head.
 * Each new dispatcher puts itself at the head and remembers the previous one.
 */
public abstract class EventDispatcher {
	// Reference to the next dispatcher in the chain
	EventDispatcher nextDispatcher;

	/**
	 * Handles the given processor in the given mode.
	 * @return whether it was handled
	 */
	protected abstract boolean dispatch(GenericProcessor processor, int mode);
	
	/**
	 * Points the given head back at the dispatcher that preceded this one.
	 * 
	 * @param head the DispatchHead to update
	 */
	protected void linkTo(DispatchHead head) {
		// Undoes the push from the constructor. If this is not the current head, every dispatcher
		// added after it is dropped from the chain.
		head.nextDispatcher = nextDispatcher;
	}

	/**
	 * Constructor that initializes the EventDispatcher with a DispatchHead.
	 * Retains the current dispatcher reference from the head before updating it.
	 * 
	 * @param head the DispatchHead to link this dispatcher
	 */
	protected EventDispatcher(DispatchHead head) {
		// Pushes this dispatcher onto the front of the chain, keeping the previous head as its
		// successor.
		nextDispatcher = head.nextDispatcher;
		head.nextDispatcher = this;
	}
}
