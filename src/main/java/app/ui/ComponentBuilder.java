package app.ui;

import com.game.core.GameObjectManager;

import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

/**
 * 方法链基类。
 * 用于构造在合适的条件下执行的方法。
 */
@SuppressWarnings({"unchecked", "UnusedReturnValue"})
public class ComponentBuilder<T extends ComponentBuilder<T>> {
    private              ComponentType        icon;
    @Nullable
    private              Comparator<GameObjectManager> comparator;
    @Nullable
    private              String               description;
    private              String               name;
    private              String               group;
    private              String               tag;

    protected ComponentBuilder() {
    }

    // Copies group, tag, name, icon and comparator; description is not copied.
    protected ComponentBuilder(ComponentBuilder<?> other) {
        this.group = other.getGroup();
        this.tag = other.getTag();
        this.name = other.getName();
        this.icon = other.getIcon();
        this.comparator = other.getComparator();
    }

    @Nullable
    public Comparator<GameObjectManager> getComparator() {
        return comparator;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public T setName(final String name) {
        this.name = name;
        // Unchecked self-type cast, so subclasses keep their own type in chains.
        return (T) this;
    }

    public T setGroup(final String group) {
        this.group = group;
        return (T) this;
    }

    public T setTag(final String tag) {
        this.tag = tag;
        return (T) this;
    }

    public String getGroup() {
        return group;
    }

    public String getTag() {
        return tag;
    }

    public T setIcon(final ComponentType icon) {
        this.icon = icon;
        return (T) this;
    }

    public ComponentType getIcon() {
        return icon;
    }

    /**
     * 设置比较器。
     */
    public T setComparator(@Nullable final Comparator<GameObjectManager> comparator) {
        this.comparator = comparator;
        return (T) this;
    }

    public T setDescription(final String description) {
        this.description = description;
        return (T) this;
    }

    private static int version;

    public static void setVersion(final int version) {
        ComponentBuilder.version = version;
    }

    public static int getVersion() {
        return ComponentBuilder.version;
    }

    /**
     * 版本为 0 时返回 5，否则返回 0。
     */
    public static int checkVersion() {
        // Example: version 0 gives 5, any other value gives 0.
        if (getVersion() == 0) {
            return 5;
        }
        return 0;
    }

    static {
        // Runs once at class load; a version still at 0 is set to 81.
        if (checkVersion() != 0) {
            setVersion(81);
        }
    }
}
