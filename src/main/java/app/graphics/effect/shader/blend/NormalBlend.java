/*
 * Carries the source of a fragment shader that draws the top texture (uTexture1) over the bottom
 * texture (uTexture0) with ordinary alpha compositing, returned by getFlag beside hint and label
 * strings. Near-transparent top pixels (alpha under 0.003) return bottom directly. uIntensity
 * fades from bottom (0.0) to the composite (1.0) before clamping.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.ShaderEffect;

public final class NormalBlend
        extends ShaderEffect {

    public final String labelText = getClass().getSimpleName();
    public final String hint = "NormalBlend";


    /**
     * Alpha is composited with the same rule rather than kept from bottom. The formula adds bottom
     * scaled by the top's remaining coverage, as for colors already multiplied by alpha. For
     * example, top rgb 0.2 with alpha 0.5 over an opaque bottom of 0.6 gives 0.2 + 0.3 = 0.5, and
     * alpha 0.5 + 0.5 = 1.0.
     */
    public final String flag = "\n" +
            "            precision mediump float;\n" +
            "                \n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "            varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform sampler2D uTexture1;\n" +
            "    \n" +
            "            uniform float uIntensity;\n" +
            "    \n" +
            "            void main()\n" +
            "            {\n" +
            "                lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "    \n" +
            "                if (0.003 > top.a) {\n" +
            "                    gl_FragColor = bottom;\n" +
            "                    return;\n" +
            "                }\n" +
            "    \n" +
            "                vec4 blend;\n" +
            "                blend.rgb = top.rgb + bottom.rgb * (1.0 - top.a);\n" +
            "                blend.a = top.a + bottom.a * (1.0 - top.a);\n" +
            "    \n" +
            "                vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "    \n" +
            "                gl_FragColor = final;\n" +
            "            }\n" +
            "            ";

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
