package com.app.logging;

import app.ui.Client;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.*;

class ErrorLoggerTest {
    @Test
    void errorLineAndStackTraceGoToTheRedirectedStream() {
        PrintStream saved = ErrorLogger.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ErrorLogger.out = new PrintStream(bytes, true);
        try {
            // A feature hands a caught error to the mod, which writes it through ErrorLogger.
            Client.reportError(new IllegalStateException("disk full"));
        } finally {
            ErrorLogger.out = saved;
        }
        String[] lines = bytes.toString().split("\\R");
        assertTrue(lines[0].endsWith(" ERROR:disk full"), lines[0]);
        assertEquals("java.lang.IllegalStateException: disk full", lines[1]);
        assertTrue(lines[2].trim().startsWith("at com.app.logging.ErrorLoggerTest."), lines[2]);
    }
}
