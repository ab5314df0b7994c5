/*
 * Provides a two-texture fragment shader that masks the first texture with the second, in a mode
 * chosen by the integer uniform uType.
 */
package app.graphics.effect.shader;

public final class MaskEffect extends BlendShader {
    public final String labelText = MaskEffect.class.getSimpleName();
    public final String hint = "Mask";
    /**
     * With uType 1 every channel of the colour is scaled by the mask alpha, so mask alpha 0.5
     * halves it. With uType 0 the mask is first multiplied by the colour alpha, and the colour
     * then mixes toward it by that reduced alpha: colour alpha 1 and mask alpha 0.5 give an even
     * mix. Any other uType outputs transparent black.
     */
    public final String flag =
        "\n            precision mediump float;\n            \n            uniform sampler2D uTexture0;\n            uniform sampler2D uTexture1;\n            uniform int uType;\n            \n            varying highp vec2 vTextureCoord0;\n            varying highp vec2 vTextureCoord1;\n        \n            void main()\n            {\n                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n                mediump vec4 mask = texture2D(uTexture1, vTextureCoord1);\n                \n                mediump vec4 colorFinal = vec4(0.0);\n                if (1 == uType) {\n                    colorFinal = color*mask.a;\n                }\n                else if (0 == uType) {\n                    mask.rgba *= color.a;\n                    colorFinal = mix(color, mask, mask.a);\n                }\n                colorFinal = clamp(colorFinal, vec4(0.0), vec4(1.0));\n        \n                gl_FragColor = colorFinal;\n\n            }\n        ";

    @Override
    public String getShader() {
        return flag;
    }

    /**
     * The name comes from hint and the subtitle from labelText, the reverse of the classes
     * extending SingleInputEffect.
     */
    @Override
    public String getName() {
        return hint;
    }

    @Override
    public String getSubtitle() {
        return labelText;
    }
}
