/*
 * Provides a two-texture fragment shader that adds a top texture's colour onto a bottom texture
 * and fades the result in by uIntensity; getName returns the fixed name and getSubtitle the
 * class's simple name.
 */
package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BlendShader;

public final class LinearDodgeBlend extends BlendShader {
    public final String labelText = LinearDodgeBlend.class.getSimpleName();
    public final String hint = "LinearDodgeBlend";
    /**
     * Top pixels with alpha under 0.003 leave the bottom unchanged. Otherwise the RGB sums are
     * capped at 1 and alpha stays the bottom's: bottom 0.7 plus top 0.5 gives 1.0, and intensity
     * 0.5 mixes that to 0.85.
     */
    public final String flag =
        "\n                precision mediump float;\n                \n                varying highp vec2 vTextureCoord0;\n                varying highp vec2 vTextureCoord1;\n    \n                uniform sampler2D uTexture0;\n                uniform sampler2D uTexture1;\n     \n                uniform float uIntensity;\n     \n                void main()\n                {\n                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n                    \n                    if (0.003 > top.a) {\n                        gl_FragColor = bottom;\n                        return;\n                    }\n                              \n                    vec4 blend = vec4(clamp(bottom.rgb + top.rgb, vec3(0.0), vec3(1.0)), bottom.a);\n                    vec4 final = mix(bottom, blend, uIntensity);\n                    final  = clamp(final, vec4(0.0), vec4(1.0));\n                            \n                    gl_FragColor = final;\n                }\n                ";

    @Override
    public String getShader() {
        return flag;
    }

    @Override
    public String getName() {
        return hint;
    }

    @Override
    public String getSubtitle() {
        return labelText;
    }
}
