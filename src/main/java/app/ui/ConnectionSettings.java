package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A host world: its entities and block entities. The wrapper around null stands for no world
 * loaded.
 */
public class ConnectionSettings extends ObjectWrapper {
    public ConnectionSettings(Object handle) {
        super(handle);
    }

    public boolean isNull() {
        // A null handle stands for no world. isLoaded is simply its negation.
        return handle == null;
    }

    public boolean isLoaded() {
        return !isNull();
    }

    /** The raw host entities loaded in the world. */
    public EntityList getEntities() {
        // EntityList copies the host list, so the result is a snapshot that does not follow later
        // world changes.
        return new EntityList(AppHolder.get().worldState.entities(handle));
    }

    /** The biome of the column a position is in. */
    public CellValue getCellValue(GridPosition position) {
        return new CellValue(AppHolder.get().worldState.biome(handle, position.getHandle()));
    }

    public BoundingBox2 getEntry(int index) {
        // Each call copies the whole entity list before indexing. For loops, take getEntities
        // once.
        return new BoundingBox2(getEntities().get(index));
    }

    public BoundingBox2 getEntityById(int id) {
        // Wraps whatever the host returns for the id, without checking that the entity exists.
        return new BoundingBox2(AppHolder.get().worldState.entity(handle, id));
    }

    /** The block state at a position. */
    public Block getBlock(int x, int y, int z) {
        // Same host lookup as getBlockState; only the wrapper type differs.
        return new Block(AppHolder.get().worldState.blockAt(handle, x, y, z));
    }

    /** The world's loaded chunks. */
    public Store getStore() {
        return new Store(AppHolder.get().worldState.chunks(handle));
    }

    /** Whether this is the client's copy of the world rather than the integrated server's. */
    public boolean isClient() {
        return AppHolder.get().worldState.isClient(handle);
    }

    public Tile getTile(int id) {
        return new Tile(AppHolder.get().worldState.tile(handle, id));
    }

    /** The block state at the cell. */
    public LevelDataWrapper getBlockState(Cell cell) {
        return new LevelDataWrapper(AppHolder.get().worldState.blockAt(handle, cell.getX(), cell.getY(), cell.getZ()));
    }

    /** Whether the column holding the cell is loaded. */
    public boolean hasBlockAt(Cell cell) {
        // y is passed on but never used, because loading is tracked per column (x, z).
        return isColumnLoaded(cell.getX(), cell.getY(), cell.getZ());
    }

    /** The chunk holding the cell. */
    public Column getBlockAt(Cell cell) {
        return getColumnAt(cell.getX(), cell.getZ());
    }

    /** Whether the column at x, z is loaded. */
    public boolean isColumnLoaded(int x, int y, int z) {
        return getColumnAt(x, z).isLoaded();
    }

    public Column getColumnAt(int x, int z) {
        return new Column(AppHolder.get().worldState.chunkAt(handle, x, z));
    }

    /** A chunk: a column of the world. */
    public static class Column extends ObjectWrapper {
        public Column(Object chunk) {
            super(chunk);
        }

        /** The chunk is loaded. */
        public boolean isLoaded() {
            // The host gives no chunk object when the chunk is not loaded.
            return handle != null;
        }
    }

    /** The world's entities at one moment. */
    public static class EntityList extends ArrayList<Object> {
        EntityList(List<Object> entities) {
            super(entities);
        }

        /** Runs the action for each entity whose box meets the box. */
        public void forEachAround(BoundingBox3 box, Consumer<Object> action) {
            // Walks the snapshot, so entities added to the world after getEntities are not seen.
            // The action must not change this list while the loop runs.
            for (Object entity : this) {
                if (AppHolder.get().worldState.touches(entity, box.getHandle())) {
                    action.accept(entity);
                }
            }
        }
    }

    /** The world's chunk store. */
    public static class Store {
        private final List<Object> chunks;

        Store(List<Object> chunks) {
            this.chunks = chunks;
        }

        /**
         * One holder per chunk, in chunk order, in a new list on every call.
         */
        public List<SectionDataHolder> getSections() {
            List<SectionDataHolder> sections = new ArrayList<>();
            for (Object chunk : chunks) {
                sections.add(new SectionDataHolder(chunk));
            }
            return sections;
        }
    }
}
