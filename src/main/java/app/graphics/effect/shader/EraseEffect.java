/*
 * Supplies a two-texture fragment shader that removes parts of the first input wherever the second
 * input has alpha, scaling every channel of the first by one minus that alpha.
 */
package app.graphics.effect.shader;

public final class EraseEffect extends ShaderEffect {

    public final String labelText = EraseEffect.class.getSimpleName();
    public final String hint = "Erase";
    /**
     * Shader source for getShader. Clamping to color.a keeps each channel no higher than the
     * original alpha. An erase alpha of 0.25 leaves 75 percent of every channel, and 1.0 yields
     * transparent black.
     */
    public final String flag = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform sampler2D uTexture1;\n" +
            "\n" +
            "            varying vec2 vTextureCoord0;\n" +
            "            varying vec2 vTextureCoord1;\n" +
            "        \n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                float erase = texture2D(uTexture1, vTextureCoord1).a;\n" +
            "                \n" +
            "                vec4 colorFinal = color*(1.0-erase);\n" +
            "                \n" +
            "                colorFinal = clamp(colorFinal, vec4(0.0), vec4(color.a));\n" +
            "        \n" +
            "                gl_FragColor = colorFinal;\n" +
            "            }\n" +
            "        ";

    @Override
    public String getShader() {
        return this.flag;
    }

    @Override
    public String getHint() {
        return this.hint;
    }

    @Override
    public String getLabel() {
        return this.labelText;
    }

}
