/*
 * Supplies a fragment shader that paints a rectangular border of a fixed color over a single input
 * texture, plus two text getters. The shader converts each fragment's texture coordinate into
 * pixel coordinates using uWidth and uHeight. It builds two rectangles from the uBorder edge
 * uniforms and the signed uBorderWidth, then replaces the pixel with the border color where it
 * lies in the larger rectangle but not the smaller one.
 */
package app.graphics.effect.shader;

public final class ColorBorder extends SingleInputEffect {

    /**
     * Simple class name, returned by getLabel.
     */
    public final String subtitle = ColorBorder.class.getSimpleName();
    /**
     * Display text, returned by getHint rather than getLabel.
     */
    public final String labelText = "ColorBorder";
    /**
     * GLSL source returned by getShader. A positive uBorderWidth grows the inclusive rectangle
     * outward from the given edges. A negative one shrinks that rectangle inward, and the two
     * tests swap roles so the ring falls inside the edges. Top is the larger y value, since tt
     * adds the width. Example: left 10, right 50 and width 2 give x in 8..52 for the outer test
     * and 11..49 for the strict inner test, so columns 8 to 10 and 50 to 52 are painted. A zero
     * width returns the sampled color untouched.
     */
    public final String hint = "\n" +
            "            precision mediump float;\n" +
            "                     \n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "\n" +
            "            uniform float uRed;\n" +
            "            uniform float uGreen;\n" +
            "            uniform float uBlue;\n" +
            "            uniform float uAlpha;\n" +
            "\n" +
            "            uniform int uWidth;\n" +
            "            uniform int uHeight;\n" +
            "            \n" +
            "            uniform int uBorderWidth;\n" +
            "            uniform int uBorderLeft;\n" +
            "            uniform int uBorderRight;\n" +
            "            uniform int uBorderTop;\n" +
            "            uniform int uBorderBottom;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                   \n" +
            "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                if (0 == uBorderWidth) {\n" +
            "                    gl_FragColor = color;\n" +
            "                    return;\n" +
            "                }\n" +
            "                \n" +
            "                vec2 originWH = vec2(float(uWidth), float(uHeight));\n" +
            "                vec2 originXY = vTextureCoord0*originWH;\n" +
            "                int x = int(originXY.x);\n" +
            "                int y = int(originXY.y);\n" +
            "                int ll = (uBorderLeft-uBorderWidth);\n" +
            "                int tt = (uBorderTop+uBorderWidth);\n" +
            "                int rr = (uBorderRight+uBorderWidth);\n" +
            "                int bb = (uBorderBottom-uBorderWidth);\n" +
            "                vec4 borderColor = vec4(uRed, uGreen, uBlue, uAlpha);\n" +
            "                vec4 finalColor = color;\n" +
            "                                                \n" +
            "                bool inRect0 = (ll <= x && x <= rr && bb <= y && y <= tt);\n" +
            "                bool inRect1 = (uBorderLeft < x && x < uBorderRight && uBorderBottom < y && y < uBorderTop);\n" +
            "                \n" +
            "                bool inBig = inRect0;\n" +
            "                bool inSmall = inRect1;\n" +
            "                \n" +
            "                if (uBorderWidth < 0) {\n" +
            "                    inBig = inRect1;\n" +
            "                    inSmall = inRect0;\n" +
            "                }\n" +
            "                 \n" +
            "                if (inBig && !inSmall) {\n" +
            "                    finalColor = borderColor;\n" +
            "                }\n" +
            "                \n" +
            "                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n" +
            "\n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";

    @Override
    public String getShader() {
        return this.hint;
    }

    @Override
    public String getHint() {
        return this.labelText;
    }

    @Override
    public String getLabel() {
        return this.subtitle;
    }
}
