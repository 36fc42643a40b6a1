/*
 * Checks the client-side patches one at a time against the host's recording classes. The patches
 * are the window title and pause-screen buttons, the extra alpha clear in the menu blur under a
 * shader pack, and the text rewrites on shader sources. Iris's block-id mapping and its final-pass
 * shader rewrite are checked too. Each test reads back what GlStateManager, GlShader or the client
 * recorded.
 */
package net.jalvoto.fantasticore.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.platform.GlStateManager;
import host.Host;
import net.irisshaders.iris.api.v0.IrisApi;
import net.irisshaders.iris.gl.shader.GlShader;
import net.irisshaders.iris.shaderpack.materialmap.BlockMaterialMapping;
import net.minecraft.class_2246;
import net.minecraft.class_2320;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import org.junit.jupiter.api.Test;

class ClientPatchesTest {
    /**
     * A field initializer, so each test gets its own Fabric host, because JUnit makes a new
     * instance per test method.
     */
    final class_310 client = Host.start(false).client;

    @Test
    void theWindowTitleNamesTheLoaderAndThePauseLinksOpenTheModsLink() {
        assertEquals("Fantasy MC Fabric", client.method_24287());
        class_433 pause = new class_433();
        pause.method_25423(client, 427, 240);
        // Presses every widget on the pause screen; both presses are expected to open the same
        // URI.
        pause.widgets().forEach(b -> ((class_4185) b).method_25306());
        assertEquals(List.of(URI.create("https://discord.example/"), URI.create("https://discord.example/")), client.opened);
    }

    @Test
    void theMenuBlurClearsAlphaOnlyWhileAShaderPackIsInUse() {
        // The first blur runs with no shader pack and adds no GL calls; the second runs after
        // shaderPackInUse is set and records the four-call alpha clear.
        client.field_1773.method_57796(0);
        IrisApi.shaderPackInUse = true;
        client.field_1773.method_57796(0);
        assertEquals(List.of("colorMask false false false true", "clearColor 0.0 0.0 0.0 1.0", "clear 16384", "colorMask true true true true"),
                GlStateManager.calls);
        // Two blurs ran, yet method_1522 reports a single bind.
        assertEquals(List.of(1, 2), List.of(client.method_1522().binds, client.field_1773.blurs));
    }

    /**
     * Feeds the lines to shader 1 through glShaderSource and returns whatever was stored for
     * shader 1, after any patching.
     */
    private static String source(String... lines) {
        GlStateManager.glShaderSource(1, List.of(lines));
        return GlStateManager.sources.get(1);
    }

    @Test
    void shaderSourcesWithTheMarkersArePatchedAndOthersPassUnchanged() {
        // The source is split across two strings, so the patch must work on the joined text. It
        // puts colortex4 and the helper right after the first line, saves the albedo before the
        // lighting multiply, and turns main () into main().
        String lit = source("const int matID = 1;\nvoid main () {\n", "sceneColor.rgb *= directLight + indirectLight + blockLight;\n}");
        assertEquals(List.of(true, true, true), List.of(lit.startsWith("const int matID = 1;\nuniform sampler2D colortex4;\nvec3 fantasticoreUnlit("),
                lit.contains("vec3 fantasticoreAlbedo = sceneColor.rgb;\nsceneColor.rgb *= directLight"), lit.contains("void main() {")));
        // This source already declares colortex4 and uses the sceneAlbedo marker; its multiply by
        // pi is rewritten into a min with fantasticoreUnlit.
        String eyes = source("uniform sampler2D colortex4;\nvoid main(){ vec3 sceneAlbedo; sceneColor.rgb *= pi; }");
        // The pack's own colortex4 is not declared twice; the helper comes before main.
        assertEquals(List.of(1, true, true), List.of(eyes.split("uniform sampler2D colortex4;", -1).length - 1,
                eyes.endsWith("void main(){ vec3 sceneAlbedo; sceneColor.rgb = min(sceneColor.rgb * pi, fantasticoreUnlit(sceneColor.rgb)); }"),
                eyes.indexOf("vec3 fantasticoreUnlit(") < eyes.indexOf("void main(")));
        // The alpha multiply is inserted once, after the first tint multiply, and the second tint
        // multiply is left as written.
        assertEquals("entityColor; sceneColor.rgb *= tint.rgb;\nsceneColor.a *= tint.a; sceneColor.rgb *= tint.rgb;",
                source("entityColor; sceneColor.rgb *= tint.rgb;", " sceneColor.rgb *= tint.rgb;"));
        // A source that names sceneTint is left alone even though it also has entityColor and the
        // tint multiply.
        for (String plain : List.of("sceneColor.rgb *= pi;", "sceneTint entityColor sceneColor.rgb *= tint.rgb;")) assertEquals(plain, source(plain));
    }

    @Test
    void irisGivesUnmappedLeavesAndPlantsTheIdOfTheVanillaBlockTheyLookLike() {
        // Two new blocks with no ids of their own. The map below gives ids only to field_10503,
        // the upper half of field_10214 and the plant's default state.
        var leaves = class_2246.block("test:leaves", new class_2397());
        var plant = class_2246.block("test:tall_plant", new class_2320());
        class_2680 upper = class_2246.field_10214.method_9564().method_11657(class_2320.field_10929, class_2756.field_12609);
        var ids = BlockMaterialMapping.createBlockStateIdMap(Map.of(class_2246.field_10503.method_9564(), 7, upper, 9,
                plant.method_9564(), 3));
        // The leaves take field_10503's 7, and the plant's upper half takes the 9 of field_10214's
        // upper half. The plant's own mapped default state keeps its 3.
        assertEquals(List.of(7, 9, 3), List.of(ids.getInt(leaves.method_9564()),
                ids.getInt(plant.method_9564().method_11657(class_2320.field_10929, class_2756.field_12609)), ids.getInt(plant.method_9564())));
        // Only the program named final has cube(0.25f) folded to 0.015625f, which is 0.25 cubed;
        // the one named other, with cube(0.5f), compiles as written.
        GlShader.createShader(1, "final", "a\nivec2 tiles = ivec2(viewSize * cube(0.25f) - 1);\n");
        GlShader.createShader(1, "other", "ivec2 tiles = ivec2(viewSize * cube(0.5f) - 1);");
        assertEquals(List.of("a\nivec2 tiles = ivec2(viewSize * 0.015625f - 1);\n", "ivec2 tiles = ivec2(viewSize * cube(0.5f) - 1);"), GlShader.compiled);
    }
}
