/*
 * Holds the fragment shader source for an exclusion blend of the top texture (uTexture1) over the
 * bottom texture (uTexture0), handed out through getFlag along with the hint and label strings.
 * Pixels whose top alpha is under 0.003 pass bottom through untouched. All other pixels get the
 * exclusion result, mixed toward bottom by uIntensity and clamped to [0,1].
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.ShaderEffect;

public final class ExclusionBlend extends ShaderEffect {

    public final String labelText = getClass().getSimpleName();
    public final String hint = "ExclusionBlend";

    /**
     * The blend term is the alpha-aware exclusion formula quoted in the shader comment. With both
     * alphas at 1 it reduces to top + bottom - 2*top*bottom, so top 0.6 over bottom 0.2 gives 0.8
     * - 0.24 = 0.56, and a black top returns bottom unchanged. Output alpha stays bottom.a.
     */
    public final String flag = "\n" +
            "                precision mediump float;\n" +
            "                  \n" +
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
            "                               \n" +
            "                    //     Dca = (Sca.Da + Dca.Sa - 2.Sca.Dca) + Sca.(1 - Da) + Dca.(1 - Sa)\n" +
            "         \n" +
            "                    vec4 blend = vec4((top.rgb * bottom.a + bottom.rgb * top.a - 2.0 * top.rgb * bottom.rgb) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a), bottom.a);\n" +
            "                \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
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
