package com.app.model;

/**
 * A mutable generic pair whose setters return this so calls can be chained, for example
 * setKey(k).setValue(v).
 */
class KeyValuePair<First, Second> {
	private First key;
	
	private Second value;
	
	KeyValuePair<First, Second> setKey(First key) {
		this.key = key;
		
		return this;
	}
	
	First getKey(){
		return key;
	}
	
	KeyValuePair(First key, Second value){
		this.value = value;
		this.key = key;
	}
	
	public KeyValuePair<First, Second> setValue(Second value){
		this.value = value;
		
		return this;
	}
	
	Second getValue() {
		return value;
	}
}
