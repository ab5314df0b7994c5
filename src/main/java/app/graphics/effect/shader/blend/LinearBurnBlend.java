/*
 * Provides, through getFlag, a fragment shader that applies a linear burn of the top texture
 * (uTexture1) onto the bottom texture (uTexture0), with a hint and a class-name label through the
 * other two getters. Top pixels with alpha under 0.003 leave bottom as is. The rest are burned,
 * blended back toward bottom by uIntensity, and clamped.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.ShaderEffect;

public final class LinearBurnBlend extends ShaderEffect {

    public final String labelText = getClass().getSimpleName();
    public final String hint = "LinearBurnBlend";

    /**
     * Each channel is bottom + top - top.a, clamped to [0,1] before the intensity mix, and
     * bottom.a is kept. With an opaque top, 0.6 over 0.7 gives 0.3, while 0.2 over 0.5 gives -0.3,
     * which is clamped to black. Bottom's alpha does not enter the sum.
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
            "                    vec4 blend = vec4(clamp(bottom.rgb + top.rgb - vec3(1.0)*top.a, vec3(0.0), vec3(1.0)), bottom.a);\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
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
