package app.ui;

import com.app.config.ConfigurationDescriptor;
import com.app.events.EventConfiguration;
import com.app.model.MultiTypeContainer;
import com.asm.bytecode.BytecodeTransformer;
import com.config.core.ConfigurationHandler;
import com.game.entities.EntityContainer;
import com.util.data.DataMapper;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.NoSuchElementException;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Instruction nodes replayed into a method visitor, and an instruction list walked with its
 * iterator.
 */
class InstructionNodesTest {
    /** Names each label by the order it is first seen in. */
    static final class Recorder extends BytecodeTransformer {
        final List<String> calls = new ArrayList<>();
        final Map<DataMapper, String> labels = new java.util.IdentityHashMap<>();

        Recorder(BytecodeTransformer next) {
            super(next);
        }

        String label(DataMapper m) {
            return labels.computeIfAbsent(m, k -> "L" + labels.size());
        }

        @Override
        public void visitInsn(int opcode) {
            calls.add("insn " + opcode);
            super.visitInsn(opcode);
        }

        @Override
        public void visitIntInsn(int opcode, int operand) {
            calls.add("var " + opcode + " " + operand);
            super.visitIntInsn(opcode, operand);
        }

        @Override
        public void visitLabel(DataMapper label) {
            calls.add("label " + label(label));
            super.visitLabel(label);
        }

        @Override
        public void visitLocalVariable(String name, String descriptor, String signature, DataMapper start, DataMapper end, int index) {
            calls.add("local " + name + " " + descriptor + " " + signature + " " + label(start) + "-" + label(end) + " #" + index);
        }

        @Override
        public void visitLineNumber(int line, DataMapper start) {
            calls.add("line " + line + " " + label(start));
        }

        @Override
        public void visitInvokeDynamic(String name, String descriptor, ConfigurationDescriptor bootstrap, Object[] arguments) {
            calls.add("indy " + name + descriptor + " " + bootstrap.name + " " + arguments.length);
        }

        @Override
        public void visitMultiArray(String descriptor, int dimensions) {
            calls.add("multianewarray " + descriptor + " " + dimensions);
        }
    }

    /** Replays every instruction of the list, in order, into the visitor. */
    static void replay(Bounds3 list, BytecodeTransformer visitor) {
        for (EntityContainer node = list.first(); node != null; node = node.nextNode) {
            node.accept(visitor);
        }
    }

    @Test
    void nodesReplayedIntoAVisitor() {
        MapperEntity start = new MapperEntity();
        MapperEntity end = new MapperEntity(new DataMapper());
        Bounds3 list = new Bounds3();
        list.addLast(start);
        list.addLast(new ConfigurationHandler(12, start));
        list.addLast(new IndexedEntity(21, 1));
        list.addLast(new BasicEntity(4));
        list.addLast(new MultiTypeContainer("run", "()Ljava/lang/Runnable;",
                new ConfigurationDescriptor(6, "java/lang/invoke/LambdaMetafactory", "metafactory", "()V"), "a", 1));
        list.addLast(new EventConfiguration("[[I", 2));
        list.addLast(end);

        Recorder last = new Recorder(null);
        Recorder first = new Recorder(last);
        replay(list, first);
        new MethodRef("i", "I", null, start, end, 1).apply(first);
        List<String> expected = List.of("label L0", "line 12 L0", "var 21 1", "insn 4",
                "indy run()Ljava/lang/Runnable; metafactory 2", "multianewarray [[I 2", "label L1",
                "local i I null L0-L1 #1");
        assertEquals(expected, first.calls);
        assertEquals(List.of("label L0", "var 21 1", "insn 4", "label L1"), last.calls, "passed down the chain");

        DataMapper before = start.getMapper();
        start.release();
        assertNotSame(before, start.getMapper(), "a released label gets a new mapper");
    }

    @Test
    @SuppressWarnings("unchecked")
    void listWalkedWithItsIterator() {
        Bounds3 list = new Bounds3();
        BasicEntity a = new BasicEntity(1), b = new BasicEntity(2), c = new BasicEntity(3);
        list.addLast(a);
        list.addLast(b);
        list.addLast(c);

        ListIterator<EntityContainer> it = new EntityListIterator(list, 0);
        assertEquals(0, it.nextIndex());
        assertSame(a, it.next());
        assertSame(b, it.next());
        assertEquals(2, it.nextIndex());
        assertEquals(1, it.previousIndex());
        it.remove();
        assertEquals(2, list.size());
        assertEquals(1, it.nextIndex(), "indices rebuilt after the removal");
        BasicEntity d = new BasicEntity(4);
        it.add(d);
        assertSame(c, it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        BasicEntity e = new BasicEntity(5);
        it.set(e);
        assertSame(e, it.previous());
        assertThrows(IllegalStateException.class, () -> { it.remove(); it.remove(); });

        List<String> ids = new ArrayList<>();
        Recorder r = new Recorder(null);
        replay(list, r);
        assertEquals(List.of("insn 1", "insn 4"), r.calls);
        ListIterator<EntityContainer> back = new EntityListIterator(list, list.size());
        while (back.hasPrevious()) {
            ids.add(String.valueOf(back.previousIndex()));
            back.previous();
        }
        assertEquals(List.of("1", "0"), ids);
        assertThrows(IndexOutOfBoundsException.class, () -> new EntityListIterator(list, 3));

        // remove after set takes out the node set in, not the one it replaced
        ListIterator<EntityContainer> swap = new EntityListIterator(list, 0);
        swap.next();
        swap.set(new BasicEntity(6));
        swap.remove();
        assertSame(d, list.first());
        assertEquals(1, list.size());
    }
}
