/*
 * Keeps a stack of Matrix transforms in which every transform call changes only the top matrix.
 * push copies the top matrix, so changes made after a push are discarded by the matching pop. The
 * constructor seeds one identity matrix, and pop refuses to remove the last one, so top always has
 * a matrix to return.
 */
package app.ui;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
    private final Deque<Matrix> stack = new ArrayDeque<>();


    public void translate(float x, float y, float z) {
        this.top().translate(x, y, z);
    }

    public void push() {
        // The copy, not the old top, becomes the new top, so later transforms leave the saved
        // matrix untouched.
        this.stack.push((new Matrix()).set(this.top()));
    }

    public void scale(float x, float y, float z) {
        this.top().scale(x, y, z);
    }

    public void rotate(float angle, float x, float y, float z) {
        this.top().rotate(angle, x, y, z);
    }

    public Matrix top() {
        return this.stack.peek();
    }

    public void identity() {
        this.top().identity();
    }

    public void pop() {
        // The base matrix is kept, so extra pops are ignored instead of emptying the stack.
        if (this.stack.size() > 1) {
            this.stack.pop();
        }
    }

    public void multiply(Matrix matrix) {
        this.top().multiply(matrix);
    }

    public void transform(float a, float b, float c, float d, float tx, float ty) {
        this.top().transform(a, b, c, d, tx, ty);
    }

    public MatrixStack() {
        this.stack.push((new Matrix()).identity());
    }

    public void rotateZ(float angle) {
        this.top().rotateZ(angle);
    }
}
