// Stand-in for the app's backend HTTP API (not the real server): serves JSON from a data folder,
// keeps what the app writes.
//
// Minimal JSON reader/writer for the stub. Values are plain Java objects: Map<String, Object>
// (insertion ordered), List<Object>, String, Long or BigDecimal, Boolean and null.
package com.evdetix.stubs.backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Json {
    private final String text;
    private int pos;

    private Json(String text) {
        this.text = text;
    }

    /** Parses one JSON value; blank text is null. Throws IllegalArgumentException on bad input. */
    static Object parse(String text) {
        Json reader = new Json(text);
        if (reader.skipSpace() == '\0') {
            return null;
        }
        Object value = reader.value();
        if (reader.skipSpace() != '\0') {
            throw reader.error("trailing characters");
        }
        return value;
    }

    static String write(Object value) {
        if (value == null || value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        } else if (value instanceof Map<?, ?> map) {
            return map.entrySet().stream().map(e -> quote(String.valueOf(e.getKey())) + ":" + write(e.getValue()))
                    .collect(Collectors.joining(",", "{", "}"));
        } else if (value instanceof List<?> list) {
            return list.stream().map(Json::write).collect(Collectors.joining(",", "[", "]"));
        }
        return quote(value.toString());
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            int escape = "\"\\\n\r\t".indexOf(c);
            if (escape >= 0) {
                out.append('\\').append("\"\\nrt".charAt(escape));
            } else {
                out.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return out.append('"').toString();
    }

    private Object value() {
        return switch (skipSpace()) {
            case '{' -> object();
            case '[' -> array();
            case '"' -> string();
            case 't' -> literal("true", Boolean.TRUE);
            case 'f' -> literal("false", Boolean.FALSE);
            case 'n' -> literal("null", null);
            case '\0' -> throw error("unexpected end");
            default -> number();
        };
    }

    private Map<String, Object> object() {
        Map<String, Object> map = new LinkedHashMap<>();
        pos++;
        if (skipSpace() == '}') {
            pos++;
            return map;
        }
        do {
            if (skipSpace() != '"') {
                throw error("expected a key");
            }
            String key = string();
            expect(':');
            map.put(key, value());
        } while (next(',', '}'));
        return map;
    }

    private List<Object> array() {
        List<Object> list = new ArrayList<>();
        pos++;
        if (skipSpace() == ']') {
            pos++;
            return list;
        }
        do {
            list.add(value());
        } while (next(',', ']'));
        return list;
    }

    /** Consumes a separator (true) or the closing character (false). */
    private boolean next(char separator, char close) {
        if (skipSpace() == separator) {
            pos++;
            return true;
        }
        expect(close);
        return false;
    }

    private String string() {
        StringBuilder out = new StringBuilder();
        pos++;
        while (pos < text.length()) {
            char c = text.charAt(pos++);
            if (c == '"') {
                return out.toString();
            } else if (c != '\\') {
                out.append(c);
            } else if (pos < text.length()) {
                char e = text.charAt(pos++);
                int escape = "nrtbf".indexOf(e);
                out.append(e == 'u' ? unicode(pos += 4) : escape >= 0 ? "\n\r\t\b\f".charAt(escape) : e);
            }
        }
        throw error("unterminated string");
    }

    private char unicode(int end) {
        try {
            return (char) Integer.parseInt(text.substring(end - 4, end), 16);
        } catch (RuntimeException e) {
            throw error("bad unicode escape");
        }
    }

    private Object literal(String word, Object value) {
        if (!text.startsWith(word, pos)) {
            throw error("unexpected token");
        }
        pos += word.length();
        return value;
    }

    private Number number() {
        int start = pos;
        // Unlike strict JSON, any run of the characters +-0123456789.eE is taken and left to Long
        // or BigDecimal, so "01" parses as Long 1, and "+1" or ".5" as BigDecimal. The 18-digit
        // cap keeps Long parsing in range, so a 19-digit integer such as 1234567890123456789 comes
        // back as a BigDecimal.
        while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
            pos++;
        }
        String digits = text.substring(start, pos);
        try {
            return digits.matches("-?\\d{1,18}") ? (Number) Long.parseLong(digits) : new BigDecimal(digits);
        } catch (NumberFormatException e) {
            throw error("unexpected " + (digits.isEmpty() ? "'" + text.charAt(start) + "'" : digits));
        }
    }

    /** Skips white space and returns the next character, or '\0' at the end. */
    private char skipSpace() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        return pos < text.length() ? text.charAt(pos) : '\0';
    }

    private void expect(char c) {
        if (skipSpace() != c) {
            throw error("expected '" + c + "'");
        }
        pos++;
    }

    private IllegalArgumentException error(String message) {
        return new IllegalArgumentException("JSON: " + message + " at offset " + pos);
    }
}
