package app.graphics.effect.shader.blend;

import app.graphics.effect.shader.BlendShader;

/**
 * Chooses between the whole bottom colour and the whole top colour by luminance rather than per
 * channel.
 */
public final class LighterColorBlend extends BlendShader {
    public final String labelText = LighterColorBlend.class.getSimpleName();
    public final String hint = "LighterColorBlend";
    /**
     * Luminance uses the Rec. 709 weights. The top RGB replaces the bottom only when the top is
     * brighter, so the higher-luminance colour is kept. Alpha always stays the bottom's. Example: a
     * pure red bottom (0.2126) and a pure green top (0.7152) yield green.
     */
    public final String flag =
        "\n                precision mediump float;\n                \n                varying highp vec2 vTextureCoord0;\n                varying highp vec2 vTextureCoord1;\n    \n                uniform sampler2D uTexture0;\n                uniform sampler2D uTexture1;\n    \n                uniform float uIntensity;\n    \n                void main()\n                {\n                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n                    \n                    if (0.003 > top.a) {\n                        gl_FragColor = bottom;\n                        return;\n                    }\n                      \n                    vec3 lum = vec3(0.2126, 0.7152, 0.0722);\n                    vec4 blend = bottom;\n                    if (dot(bottom.rgb, lum)<dot(top.rgb, lum)) {\n                        blend.rgb = top.rgb;\n                    }\n                    vec4 final = mix(bottom, blend, uIntensity);\n                    final  = clamp(final, vec4(0.0), vec4(1.0));\n                            \n                    gl_FragColor = final;\n                }\n                ";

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
