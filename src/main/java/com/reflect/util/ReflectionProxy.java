package com.reflect.util;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds, for one handler method, a small class in the handler's package that implements
 * {@code TransactionInterface}: a public no-arg constructor and
 * {@code process(InputListener, EventListener)}, which casts both arguments and calls the method
 * directly (no reflection per call). A private method cannot be called that way and is refused.
 */
public final class ReflectionProxy {
    private static final AtomicInteger COUNTER = new AtomicInteger();
    /** One invoker class per method: a listener registered again reuses it. */
    private static final Map<Method, Class<?>> INVOKERS = new ConcurrentHashMap<>();
    private static final String PROCESS_DESC = "(Lapp/ui/InputListener;Lcom/game/events/EventListener;)V";

    private ReflectionProxy() {
    }

    /**
     * Synchronized so the cache check and the class definition are one step, and a method never
     * gets two invoker classes.
     */
    public static synchronized Class<?> createInvokerClass(Class<?> owner, Method method) throws IllegalAccessException {
        Class<?> known = INVOKERS.get(method);
        if (known != null) {
            return known;
        }
        // The handler must be an instance method with exactly one parameter, the event.
        if (method.getParameterCount() != 1 || Modifier.isStatic(method.getModifiers())) {
            throw new IllegalArgumentException("not an instance handler of one event: " + method);
        }
        if (Modifier.isPrivate(method.getModifiers())) {
            // Another class cannot call a private method directly.
            throw new IllegalAccessException("private handler: " + method);
        }
        // The counter keeps names unique. The name has the owner's package because defineClass on
        // a lookup in owner only accepts classes of that package.
        String name = owner.getName().replace('.', '/') + "$$Invoker" + COUNTER.incrementAndGet();
        byte[] bytes = build(name, owner, method);
        // The class is defined in the owner's package and loader, so it can call package-private
        // handlers. privateLookupIn throws if owner's module does not open its package to this
        // one.
        Class<?> invoker = MethodHandles.privateLookupIn(owner, MethodHandles.lookup()).defineClass(bytes);
        INVOKERS.put(method, invoker);
        return invoker;
    }

    private static byte[] build(String name, Class<?> owner, Method method) {
        String ownerName = owner.getName().replace('.', '/');
        String eventName = method.getParameterTypes()[0].getName().replace('.', '/');
        String methodDesc = MethodType.methodType(method.getReturnType(), method.getParameterTypes()).toMethodDescriptorString();
        boolean isInterface = owner.isInterface();
        Class<?> ret = method.getReturnType();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            // Class-file magic, then minor 0 and major 52.
            out.writeInt(0xCAFEBABE);
            out.writeShort(0);
            out.writeShort(52);
            // The constant pool count is one more than the entries: 21 entries, #1 to #21.
            out.writeShort(22);
            utf8(out, name);                                   // 1
            ref(out, 7, 1);                                    // 2 this class
            utf8(out, "java/lang/Object");                     // 3
            ref(out, 7, 3);                                    // 4 super class
            utf8(out, "com/transaction/core/TransactionInterface"); // 5
            ref(out, 7, 5);                                    // 6
            utf8(out, "<init>");                               // 7
            utf8(out, "()V");                                  // 8
            pair(out, 12, 7, 8);                               // 9
            pair(out, 10, 4, 9);                               // 10 Object.<init>
            utf8(out, "process");                              // 11
            utf8(out, PROCESS_DESC);                           // 12
            utf8(out, "Code");                                 // 13
            utf8(out, ownerName);                              // 14
            ref(out, 7, 14);                                   // 15 owner class
            utf8(out, eventName);                              // 16
            ref(out, 7, 16);                                   // 17 event class
            utf8(out, method.getName());                       // 18
            utf8(out, methodDesc);                             // 19
            pair(out, 12, 18, 19);                             // 20
            // Tag 11 (InterfaceMethodref) for an interface owner, 10 (Methodref) otherwise. It
            // must match the invoke instruction below.
            pair(out, isInterface ? 11 : 10, 15, 20);          // 21 the handler
            // Access flags public, final, super and synthetic.
            out.writeShort(0x1031);
            // this_class #2, super_class #4, one interface #6, no fields, two methods.
            out.writeShort(2);
            out.writeShort(4);
            out.writeShort(1);
            out.writeShort(6);
            out.writeShort(0);
            out.writeShort(2);
            // public <init>() { super(); }
            method(out, 7, 8, 1, 1, new byte[] {0x2a, (byte) 0xb7, 0, 10, (byte) 0xb1});
            // public void process(InputListener s, EventListener e) { ((Owner) s).method((Event) e); }
            ByteArrayOutputStream code = new ByteArrayOutputStream();
            // Casts argument 1 to the owner (#15) and argument 2 to the event (#17).
            code.write(new byte[] {0x2b, (byte) 0xc0, 0, 15, 0x2c, (byte) 0xc0, 0, 17});
            if (isInterface) {
                // invokeinterface takes an argument count of 2 (receiver and event) and a zero
                // byte.
                code.write(new byte[] {(byte) 0xb9, 0, 21, 2, 0});
            } else {
                code.write(new byte[] {(byte) 0xb6, 0, 21});
            }
            // process returns void, so the handler's result is discarded: pop2 for long and
            // double, pop for other values.
            if (ret == long.class || ret == double.class) {
                code.write(0x58);
            } else if (ret != void.class) {
                code.write(0x57);
            }
            code.write(0xb1);
            // Max stack 2 is the receiver and the event. Max locals 3 is this and the two
            // arguments.
            method(out, 11, 12, 2, 3, code.toByteArray());
            // The class itself has no attributes.
            out.writeShort(0);
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void utf8(DataOutputStream out, String value) throws IOException {
        out.writeByte(1);
        // writeUTF writes a 2-byte length, then modified UTF-8, which is the CONSTANT_Utf8 layout.
        out.writeUTF(value);
    }

    private static void ref(DataOutputStream out, int tag, int index) throws IOException {
        out.writeByte(tag);
        out.writeShort(index);
    }

    private static void pair(DataOutputStream out, int tag, int first, int second) throws IOException {
        out.writeByte(tag);
        out.writeShort(first);
        out.writeShort(second);
    }

    /**
     * Each method is public and has only a Code attribute (name #13).
     */
    private static void method(DataOutputStream out, int name, int desc, int maxStack, int maxLocals, byte[] code) throws IOException {
        out.writeShort(0x0001);
        out.writeShort(name);
        out.writeShort(desc);
        out.writeShort(1);
        out.writeShort(13);
        // The attribute length is 12 fixed bytes plus the code. The fixed bytes are stack 2,
        // locals 2, code length 4, exception table count 2 and attribute count 2. For example, the
        // 5-byte constructor gives 17.
        out.writeInt(12 + code.length);
        out.writeShort(maxStack);
        out.writeShort(maxLocals);
        out.writeInt(code.length);
        out.write(code);
        out.writeShort(0);
        out.writeShort(0);
    }
}
