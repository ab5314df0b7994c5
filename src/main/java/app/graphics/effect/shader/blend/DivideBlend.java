/*
 * Supplies the GLSL fragment shader source for a divide blend of a top texture (uTexture1) onto a
 * bottom texture (uTexture0), with two identifying strings, through three getters overriding
 * BlendBase. The constructor fills every final field once, and the getters return them as stored.
 * In the shader, a top alpha below 0.003 passes the bottom texel through. Otherwise each color
 * channel is computed separately from both colors and both alphas, then mixed with the bottom by
 * uIntensity and clamped. Unlike the other blends here, the blended alpha is the union of the two
 * alphas rather than the bottom alpha.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BlendBase;

/**
 * Divide blend: divides the bottom color by the top color, composited with both alpha values.
 */
public final class DivideBlend extends BlendBase {

    /**
     * Initialized before the constructor body and equal to the class's simple name.
     */
    public final String labelText = DivideBlend.class.getSimpleName();
    /**
     * A literal copy of the class name that does not follow a rename the way labelText does.
     */
    public final String hint;
    public final String flag;

    public DivideBlend() {
        super();
        this.hint = "DivideBlend";
        // Per channel, when bottom/top exceeds bottomAlpha/topAlpha, the result saturates to
        // topAlpha*bottomAlpha plus the two cross terms. Otherwise it is bottom*topAlpha²/top plus
        // the cross terms. Opaque example: top.r 0.5 and bottom.r 0.25 give 0.5 against 1, so ra =
        // 0.25/0.5 = 0.5. Bottom.r 0.8 gives 1.6 > 1, so ra = 1. Alpha is top.a + bottom.a -
        // top.a*bottom.a, so two alphas of 0.5 yield 0.75. With uIntensity 0 the output is the
        // bottom texel, and with 1 it is the full blend.
        this.flag = "\n" +
                "                precision mediump float;\n" +
                "                 \n" +
                "                varying highp vec2 vTextureCoord0;\n" +
                "                varying highp vec2 vTextureCoord1;\n" +
                "    \n" +
                "                uniform sampler2D uTexture0;\n" +
                "                uniform sampler2D uTexture1;\n" +
                "     \n" +
                "                uniform float uIntensity;\n" +
                "     \n" +
                "                void main()\n" +
                "                {\n" +
                "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
                "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
                "                    \n" +
                "                    if (0.003 > top.a) {\n" +
                "                        gl_FragColor = bottom;\n" +
                "                        return;\n" +
                "                    }\n" +
                "                              \n" +
                "                    mediump float ra;\n" +
                "                    if (top.a == 0.0 || ((bottom.r / top.r) > (bottom.a / top.a)))\n" +
                "                        ra = top.a * bottom.a + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                    else\n" +
                "                        ra = (bottom.r * top.a * top.a) / top.r + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
                "                        \n" +
                "                    mediump float ga;\n" +
                "                    if (top.a == 0.0 || ((bottom.g / top.g) > (bottom.a / top.a)))\n" +
                "                        ga = top.a * bottom.a + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "                    else\n" +
                "                        ga = (bottom.g * top.a * top.a) / top.g + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
                "    \n" +
                "                    mediump float ba;\n" +
                "                    if (top.a == 0.0 || ((bottom.b / top.b) > (bottom.a / top.a)))\n" +
                "                        ba = top.a * bottom.a + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
                "                    else\n" +
                "                        ba = (bottom.b * top.a * top.a) / top.b + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
                "    \n" +
                "                    mediump float a = top.a + bottom.a - top.a * bottom.a;\n" +
                "       \n" +
                "                    vec4 blend = vec4(ra, ga, ba, a);\n" +
                "                    \n" +
                "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
                "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
                "                            \n" +
                "                    gl_FragColor = final;                    \n" +
                "                }\n" +
                "                ";
    }

    @Override
    public String getFlag() {
        return flag;
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public String getLabelText() {
        return labelText;
    }
}
