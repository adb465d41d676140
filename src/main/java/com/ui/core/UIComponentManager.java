package com.ui.core;

/**
 * The component manager a managed screen task belongs to.
 */
public class UIComponentManager {
}
