package app.ui;

import org.jetbrains.annotations.Nullable;

/**
 * 带有一个值的节点。
 */
@SuppressWarnings({"ClassCanBeRecord", "FieldMayBeFinal", "unused"})
class ValueNode<T> extends StatefulNode<ValueNode<T>> {

    /**
     * 节点的值。
     */
    @Nullable
    private T value = null;

    /**
     * 数值构造
     */
    ValueNode(NodeState state, @Nullable String threadName, @Nullable T value) {
        // The value is set after the parent constructor has run.
        super(state, threadName);
        setValue(value);
    }

    // A pending node with no thread name and a null value.
    ValueNode() {
        this(NodeState.PENDING,
                null, null);
    }

    /**
     * 设置节点的值。
     */
    ValueNode<T> setValue(@Nullable T value) {
        this.value = value;
        // Returns the same node so calls can be chained.
        return self();
    }

    private ValueNode<T> self() {
        return this;
    }

    /**
     * 获取节点的值。
     */
    @Nullable
    T getValue() {
        return value;
    }
}
