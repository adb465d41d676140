/*
 * Declares an InputListener and adds no members of its own.
 */
package com.app.service;

import app.ui.InputListener;

public class ServiceAdapter implements InputListener {}
