/*
 * Keeps the fragment shader source for a soft light blend of the top texture (uTexture1) onto the
 * bottom texture (uTexture0), returned by getFlag next to hint and label strings. After the usual
 * skip for top alpha under 0.003, it computes the blend on all four components. It then mixes
 * toward bottom by uIntensity and clamps to [0,1].
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.ShaderEffect;

public final class SoftLightBlend extends ShaderEffect {

    public final String labelText = getClass().getSimpleName();
    public final String hint = "SoftLightBlend";

    /**
     * base divides bottom by its alpha, with zero alpha mapped to vec4(0.0) instead of dividing by
     * zero. Because the blend is vector math, alpha changes too, ending at top.a + bottom.a -
     * top.a*bottom.a whenever bottom.a > 0. With both layers opaque, each channel is b*(b +
     * 2t(1-b)): a bottom of 0.5 gives 0.25 for top 0, 0.5 for top 0.5 and 0.75 for top 1.
     */
    public final String flag = "\n" +
            "                precision mediump float;\n" +
            "                \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "     \n" +
            "     \n" +
            "                uniform float uIntensity;\n" +
            "     \n" +
            "                void main()\n" +
            "                {\n" +
            "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                              \n" +
            "                    vec4 base = bottom.a > 0.0 ? bottom / bottom.a : vec4(0.0);\n" +
            "                    vec4 blend = bottom * (top.a * base + (2.0 * top * (1.0 - base))) + top * (1.0 - bottom.a) + bottom * (1.0 - top.a);\n" +
            "                \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "\n" +
            "                }\n" +
            "                ";

    @Override
    public final String getFlag() {
        return flag;
    }

    @Override
    public final String getHint() {
        return hint;
    }

    @Override
    public final String getLabelText() {
        return labelText;
    }
}
