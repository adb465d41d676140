package com.app.structure;

/**
 * Immutable start and end pair with three shared constants and a class-wide mutable label. Static
 * setup runs in order: NODE_B from its initializer, then NODE_C, the label, and NODE_A. The label
 * can be replaced later through setLabel.
 */
public class RecursiveTraversalNode {
  public static final RecursiveTraversalNode NODE_B = new RecursiveTraversalNode(36, 44);
  private static String label;
  private final int start;
  public static final RecursiveTraversalNode NODE_A;
  public static final RecursiveTraversalNode NODE_C;
  private final int end;
  
  public int getStart() {
    return this.start;
  }
  
  public static String getLabel() {
    return label;
  }
  
  public int getEnd() {
    return this.end;
  }
  
  public RecursiveTraversalNode(int start, int end) {
    this.start = start;
    this.end = end;
  }
  
  public static void setLabel(String label) {
    RecursiveTraversalNode.label = label;
  }
  
  static {
    NODE_C = new RecursiveTraversalNode(9, 35);
    setLabel("a5SLx");
    NODE_A = new RecursiveTraversalNode(9, 44);
  }
}
