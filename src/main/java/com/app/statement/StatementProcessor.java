package com.app.statement;

import app.ui.StatementNode;
import app.ui.StatementPart;
import app.ui.StatementVisitor;

import com.app.model.DataContract;
import com.pelvedor.errors.CompilationException;

/**
 * Statement node tagged with an int code. It holds one part, or one part plus a chain of further
 * nodes, and passes itself to a visitor.
 */
public class StatementProcessor extends StatementNode implements DataContract {
  private static final long serialVersionUID = 1L;
  
  protected int code;
  
  public StatementProcessor(int code) {
    // With two arguments this resolves to the single-part constructor and passes a null part.
    this(code, null);
  }
  
  @Override
  protected String describe() {
    // codes below 128 are shown as their character
    if(this.code < 128)
      return "stmnt:" + (char) this.code;
    return "stmnt:" + this.code;
  }
  
  public static StatementProcessor ofTwo(int code, StatementPart p1, StatementPart p2) {
    // Wraps p2 in its own node, so the second part always sits one level down.
    return new StatementProcessor(code, p1, new StatementNode(p2));
  }
  
  @Override
  public void accept(StatementVisitor visitor) throws CompilationException {
    visitor.visit(this);
  }
  
  public static StatementProcessor ofThree(int code, StatementPart p1, StatementPart p2, StatementPart p3) {
    // Nests p3 inside the node for p2, giving the chain p1, then p2, then p3.
    return new StatementProcessor(code, p1, new StatementNode(p2, new StatementNode(p3)));
  }
  
  public StatementProcessor(int code, StatementPart p1, StatementNode p2) {
    super(p1, p2);
    this.code = code;
  }
  
  public StatementProcessor(int code, StatementPart p1) {
    super(p1);
    this.code = code;
  }
  
  public int getCode() {
    return this.code;
  }
}
