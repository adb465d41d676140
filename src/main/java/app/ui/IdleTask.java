package app.ui;

/**
 * 一个空的状态
 */
public class IdleTask extends TargetSelector {}
