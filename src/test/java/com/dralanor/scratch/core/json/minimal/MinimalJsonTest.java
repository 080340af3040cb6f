/*
 * Parses text with MinimalJsonParser into a SCRATCHJsonRootNode, whose typed getters fall back to
 * defaults when a key is missing, null or of another type, while the nullable getters return null.
 * Invalid text does not fail at parse; it fails when the root is read. Nodes and arrays built with
 * MinimalJsonFactory serialize through toString to text that the parser reads back equal.
 */
package com.dralanor.scratch.core.json.minimal;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonParserException;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import org.junit.Test;

import java.io.StringReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class MinimalJsonTest {

    private final MinimalJsonParser parser = new MinimalJsonParser();
    private final MinimalJsonFactory factory = new MinimalJsonFactory();

    @Test
    public void readsValuesWithDefaultsForMissingAndNullKeys() {
        SCRATCHJsonNode node = parser.parse("{\"s\":\"a\",\"i\":3,\"d\":3.5,\"b\":true,\"n\":null,"
                + "\"o\":{\"x\":1},\"a\":[{\"x\":2},null]}").getObject();

        assertEquals("a", node.getString("s"));
        assertEquals(3, node.getInt("i"));
        // The nullable long getter truncates 3.5 to 3, while getDouble keeps the fraction.
        assertEquals(Long.valueOf(3), node.getNullableLong("d"));
        assertEquals(3.5, node.getDouble("d"), 0);
        assertTrue(node.getBoolean("b"));

        // A JSON null reads as "" from getString and null from getNullableString. A null key still
        // counts as present, with type NULL, while a missing key has no type.
        assertEquals("", node.getString("n"));
        assertNull(node.getNullableString("n"));
        assertNull(node.getNullableInt("missing"));
        assertEquals(0, node.getInt("missing"));
        assertTrue(node.hasProperty("n"));
        assertFalse(node.hasProperty("missing"));
        assertEquals(SCRATCHJsonNode.Type.NULL, node.getType("n"));
        assertNull(node.getType("missing"));

        assertEquals(1, node.getJsonNode("o").getInt("x"));
        // Asking for the wrong kind of value, an object from a string or an array from an object,
        // gives null.
        assertNull(node.getJsonNode("s"));
        assertNull(node.getJsonArray("o"));
        assertEquals(2, node.getJsonArray("a").getNode(0).getInt("x"));
        // A null array element reads back as a null node, yet getJsonNodes still counts it, giving
        // size 2.
        assertNull(node.getJsonArray("a").getNode(1));
        assertEquals(2, node.getJsonNodes("a").size());
        assertTrue(node.getJsonNodes("missing").isEmpty());
    }

    @Test
    public void rootIsReadAsObjectArrayOrList() {
        SCRATCHJsonRootNode arrayRoot = parser.parse("[{\"x\":1},{\"x\":2}]");
        // For an array root getObject is null and getList gives the elements; for an object root
        // getList wraps the single object.
        assertNull(arrayRoot.getObject());
        assertEquals(2, arrayRoot.getArray().size());
        assertEquals(2, arrayRoot.getList().get(1).getInt("x"));

        SCRATCHJsonRootNode objectRoot = MinimalJsonRootNode.obtain(new StringReader("{\"x\":1}"));
        assertNull(objectRoot.getArray());
        assertEquals(1, objectRoot.getList().size());
        assertEquals(1, objectRoot.getObject().getInt("x"));
    }

    @Test
    public void invalidTextThrowsWhenRead() {
        // parse accepts each bad text, and the SCRATCHJsonParserException only surfaces at
        // getObject.
        for (String text : new String[]{"", "{\"x\":", "not json"}) {
            SCRATCHJsonRootNode root = parser.parse(text);
            try {
                root.getObject();
                fail("parsed: " + text);
            } catch (SCRATCHJsonParserException expected) {
            }
        }
    }

    @Test
    public void writtenNodesParseBackToTheSameValues() {
        SCRATCHMutableJsonNode child = factory.newMutableJsonNode();
        child.setInt("x", 7);
        SCRATCHMutableJsonArray array = factory.newMutableJsonArray();
        array.addString("a");
        array.addNode(child);
        // A null boolean is written into the array and reads back as false.
        array.addBoolean(null);

        SCRATCHMutableJsonNode node = factory.newMutableJsonNode();
        node.setString("s", "q\"uote");
        // Setting an existing key replaces its value, so only "replaced" survives.
        node.setString("s", "replaced");
        node.setString("nothing", null);
        // 2^53 + 1 can't be represented exactly as a double, so reading it back checks that the
        // long value kept full precision.
        node.setLong("l", 9007199254740993L);
        node.setJsonNode("child", child);
        node.setJsonArray("array", array);

        SCRATCHJsonNode read = parser.parse(node.toString()).getObject();
        assertEquals("replaced", read.getString("s"));
        assertTrue(read.hasProperty("nothing"));
        assertNull(read.getNullableString("nothing"));
        assertEquals(9007199254740993L, read.getLong("l"));
        assertEquals(7, read.getJsonNode("child").getInt("x"));
        assertEquals("a", read.getJsonArray("array").getString(0));
        assertEquals(7, read.getJsonArray("array").getNode(1).getInt("x"));
        assertFalse(read.getJsonArray("array").getBoolean(2));
        // The parsed node equals the written node.
        assertEquals(node, read);
    }
}
